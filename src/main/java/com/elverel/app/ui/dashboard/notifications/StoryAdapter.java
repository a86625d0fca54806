/*
 * Shows push-notification stories in a RecyclerView, one card per Article3, and routes taps to an
 * ItemClickListener. Each row is inflated from the story layout and bound through data binding.
 * Each row gets three click targets: the whole row, the share icon and the company name. Read
 * state picks the card and row background colours. The list passed to the constructor is held
 * rather than copied.
 */
package com.elverel.app.ui.dashboard.notifications;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.model.Article3;
import com.elverel.genpact.R;

import java.util.AbstractList;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.StoryViewHolder> {
    private final ItemClickListener<Article3> listener;
    private final String widgetTitle;
    /**
     * Replaced by the constructor argument; getItemCount and onBindViewHolder both read from this
     * list.
     */
    private AbstractList<Article3> items = new ArrayList<>();

    public static final class StoryViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;

        public StoryViewHolder(View v, int viewType) {
            super(v);
            // Binds the inflated row to its data-binding class; a layout with no binding makes
            // this throw a NullPointerException.
            ViewDataBinding binding = DataBindingUtil.bind(v);
            if (binding != null) {
                this.binding = binding;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }

        public final ViewDataBinding getBinding() {
            return binding;
        }
    }

    public final ItemClickListener<Article3> getListener() {
        return listener;
    }

    public final String getWidgetTitle() {
        return widgetTitle;
    }

    public StoryAdapter(AbstractList<Article3> items, GridLayoutManager layoutManager, ItemClickListener<? super Article3> listener, String widgetTitle) {
        Intrinsics.checkParameterIsNotNull(items, "items");
        Intrinsics.checkParameterIsNotNull(widgetTitle, "widgetTitle" );
        // Only items and widgetTitle are checked, so the listener may be null; every click handler
        // below tests it for null. The wildcard listener is cast to the exact type so it can be
        // stored.
        this.listener =  (ItemClickListener<Article3>)listener;
        this.widgetTitle = widgetTitle;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public StoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_story_push, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "v");
        return new StoryViewHolder( view, viewType );
    }

    @Override
    public void onBindViewHolder(StoryViewHolder holder, final int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // position and item are captured at bind time, so all three callbacks report the values
        // from the moment the row was bound.
        final Article3 item = items.get(position);
        View itemView = holder.getBinding().getRoot();
        itemView.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ItemClickListener clickListener = listener;
                if (clickListener != null) {
                    // Every callback receives the adapter's widgetTitle along with the position
                    // and item.
                    clickListener.onItemClick(position, item, getWidgetTitle());
                }

            }
        }));
        // Relies on the story layout containing these ids; a missing view makes findViewById
        // return null and the following call throw.
        ImageView imageView = (ImageView) holder.getBinding().getRoot().findViewById(R.id.imageView_share);
        imageView.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ItemClickListener clickListener = listener;
                if (clickListener != null) {
                    clickListener.onShareClick(position, item, getWidgetTitle());
                }

            }
        }));
        TextView textView_companyName = (TextView) holder.getBinding().getRoot().findViewById(R.id.textView_companyName);
        textView_companyName.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ItemClickListener clickListener = listener;
                if (clickListener != null) {
                    clickListener.onCompanyClick(position, item, getWidgetTitle());
                }

            }
        }));
        holder.getBinding().setVariable(9, item);
        View root = holder.getBinding().getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "holder.binding.root");
        Context context = root.getContext();
        // Read items get the white colour and unread items the unread colour, first on the inner
        // card and then on the row root. Because rows are recycled, both branches set a colour on
        // every bind.
        if (item.isRead()) {
            CardView imageView1 = (CardView) holder.getBinding().getRoot().findViewById(R.id.imageView1);
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            // With a null theme the colour resource is resolved without theme attributes.
            imageView1.setCardBackgroundColor(context.getResources().getColor(R.color.colorWhite, (Resources.Theme) null));
        } else {
            CardView imageView1 = (CardView) holder.getBinding().getRoot().findViewById(R.id.imageView1);
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            imageView1.setCardBackgroundColor(context.getResources().getColor(R.color.unread, (Resources.Theme) null));
        }
        root = holder.getBinding().getRoot();
        if (item.isRead()) {
            root.setBackgroundColor(context.getResources().getColor(R.color.colorWhite, (Resources.Theme) null));
        } else {
            root.setBackgroundColor(context.getResources().getColor(R.color.unread, (Resources.Theme) null));
        }
    }

    public interface ItemClickListener<ArticleNew> {
        void onShareClick(int position, ArticleNew story, String widgetTitle);

        void onCompanyClick(int position, ArticleNew story, String widgetTitle);

        void onItemClick(int position, ArticleNew story, String widgetTitle);
    }
}
