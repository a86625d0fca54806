/*
 * RecyclerView adapter that shows Article3 stories in three row layouts, chosen per position from
 * whether the story has an image and where it sits in the list. onBindViewHolder puts each article
 * into its data-binding row and wires three click targets, the whole row, a share icon and the
 * company name, to an optional OnStoryClickListener along with the widget title. Each row's
 * binding is created once in StoryViewHolder and reused on every later bind of that holder.
 */
package com.elverel.app.ui.dashboard.digest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.model.Article3;
import com.elverel.genpact.R;

import java.util.AbstractList;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class StoriesAdapter extends RecyclerView.Adapter<StoriesAdapter.StoryViewHolder> {

    private final OnStoryClickListener<Article3> listener;
    private final String widgetTitle;
    /**
     * Never assigned, so it keeps its default of 0, which differs from storyViewType 1 and
     * secondaryViewType 2.
     */
    private int headerViewType;

    private int storyViewType;
    private int secondaryViewType;
    private AbstractList<Article3> items;
    /**
     * Stays -1 unless the five-argument constructor sets it; only the value 2 changes what is
     * bound.
     */
    private int variant;

    public StoriesAdapter(AbstractList<Article3> list, GridLayoutManager layoutManager, OnStoryClickListener<? super Article3> listener, String widgetTitle) {
        Intrinsics.checkParameterIsNotNull(list, "items");
        Intrinsics.checkParameterIsNotNull(widgetTitle, "widgetTitle");

        this.items = new ArrayList<>();

        storyViewType = 1;
        secondaryViewType = 2;

        variant = -1;
        items = list;
        // A listener that accepts any supertype of Article3 can take Article3 items, so it is held
        // under the narrower type. It may be null, and every click handler checks for that.
        this.listener = (OnStoryClickListener<Article3>) listener;
        this.widgetTitle = widgetTitle;
    }

    public StoriesAdapter(AbstractList<Article3> list, GridLayoutManager layoutManager, OnStoryClickListener<? super Article3> listener, String widgetTitle, int variant) {
        this(list, layoutManager, listener, widgetTitle);
        Intrinsics.checkParameterIsNotNull(list, "items");
        Intrinsics.checkParameterIsNotNull(widgetTitle, "widgetTitle");
        items = list;
        this.variant = variant;
    }

    @Override
    public StoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // This default layout covers secondaryViewType and any unknown type; the header and story
        // types get their own layouts.
        int item = R.layout.list_item_stories3;
        if (viewType == headerViewType) {
            item = R.layout.list_item_stories1;
        } else if (viewType == storyViewType) {
            item = R.layout.list_item_stories2;
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(v, "v");
        return new StoryViewHolder(v, viewType);
    }


    @Override
    public void onBindViewHolder(StoryViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        final Article3 item = items.get(position);

        // The click handlers capture this bind's position and item, so a click reports the
        // position the row had when it was last bound.
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (listener != null) {
                    Intrinsics.checkExpressionValueIsNotNull(item, "item");
                    listener.onStoryClick(position, item, getWidgetTitle());
                }
            }
        });

        ((ImageView) holder.getBinding().getRoot().findViewById(R.id.imageView_share)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (listener != null) {
                    Intrinsics.checkExpressionValueIsNotNull(item, "item");
                    listener.onShareClick(position, item, getWidgetTitle());
                }
            }
        });

        ((TextView) holder.getBinding().getRoot().findViewById(R.id.textView_companyName)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (listener != null) {
                    Intrinsics.checkExpressionValueIsNotNull(item, "item");
                    listener.onCompanyNameClick(position, item, getWidgetTitle());
                }
            }
        });

        // Puts the article into the row's binding; when variant is 2, a second binding variable is
        // also set to true.
        holder.getBinding().setVariable(9, item);

        if (variant == 2) {
            holder.getBinding().setVariable(34, java.lang.Boolean.valueOf(true));
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example where every story has an image: positions 0 and 5 get the header type, while 1
        // to 4 and 6 get the secondary type. A story with an empty image string gets the story
        // type whatever its position.
        return (!(items.get(position).getImage().length() > 0)) ? storyViewType : ((position == 0 || (position % 5) == 0) ? headerViewType : secondaryViewType);
    }

    public final OnStoryClickListener<Article3> getListener() {
        return this.listener;
    }

    public final String getWidgetTitle() {
        return this.widgetTitle;
    }

    public static interface OnStoryClickListener<ArticleNew> {
        void onStoryClick(int position, ArticleNew item, String title);

        void onShareClick(int position, ArticleNew item, String title);

        void onCompanyNameClick(int position, ArticleNew item, String title);
    }

    public static final class StoryViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;

        public StoryViewHolder(View v, int viewType) {
            super(v);
            Intrinsics.checkParameterIsNotNull(v, "v");

            // A null result from bind is turned into a NullPointerException, so every holder that
            // is built carries a binding.
            ViewDataBinding dataBinding = DataBindingUtil.bind(v);
            if (dataBinding == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.binding = dataBinding;
        }

        public final ViewDataBinding getBinding() {
            return this.binding;
        }
    }
}
