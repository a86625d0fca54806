/*
 * RecyclerView adapter that shows a list of articles in three data-bound row layouts.
 * getItemViewType picks a type from whether the article has an image and from its position.
 * onCreateViewHolder maps that type to a layout and binds it in a StoryViewHolder.
 * onBindViewHolder sets the article on the binding and sends row and share taps to a
 * NewsClickListener. An optional layout mode of 2 turns on an extra binding flag.
 */
package com.elverel.app.ui.helper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.model.Article3;
import com.elverel.genpact.R;

import java.util.AbstractList;
import java.util.ArrayList;

public final class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.StoryViewHolder> {
    private AbstractList<Article3> items;
    private int plainViewType;
    /**
     * Left at 0, so featured rows are type 0, plain rows type 1 and text rows type 2.
     */
    private int featuredViewType;
    private int textViewType;
    /**
     * -1 unless the four-argument constructor sets it; only the value 2 changes the binding.
     */
    private int layoutMode;
    private final NewsClickListener onItemClickListener;

    public NewsAdapter(AbstractList<Article3> items, GridLayoutManager layoutManager, NewsClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        // The list passed in replaces this placeholder and is used as given, so later changes to
        // it must be followed by a notify call on the adapter.
        this.items = new ArrayList<>();
        this.plainViewType = 1;
        this.textViewType = 2;
        this.layoutMode = -1;
        this.items = items;
    }

    public NewsAdapter(AbstractList<Article3> items, GridLayoutManager layoutManager, NewsClickListener onItemClickListener, int layoutMode) {
        this(items, layoutManager, onItemClickListener);
        this.items = items;
        this.layoutMode = layoutMode;
    }

    @Override
    public StoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Example: an article with an image at position 10 is featured and uses
        // list_item_stories1. One with an image at position 3 uses list_item_stories3, and one
        // with an empty image string uses list_item_stories2.
        int layout;
        if (viewType == this.featuredViewType) {
            layout = R.layout.list_item_stories1;
        } else if (viewType == this.plainViewType) {
            layout = R.layout.list_item_stories2;
        } else {
            layout = R.layout.list_item_stories3;
        }

        View v = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new StoryViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Articles with an image are featured at the first position and every fifth one after it.
        return this.items.get(position).getOriginalImage().length() > 0 ? (position == 0 || position % 5 == 0 ? this.featuredViewType : this.textViewType) : this.plainViewType;
    }

    public final NewsClickListener getOnItemClickListener() {
        return this.onItemClickListener;
    }

    @Override
    public void onBindViewHolder(StoryViewHolder holder, final int position) {
        final Article3 item = this.items.get(position);
        // The listener receives the position captured at bind time together with the article.
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                onItemClickListener.onStoryClick(position, item);
            }
        });

        // In layouts without imageView_share, findViewById returns null; the resulting exception
        // is swallowed, so those rows get no share action.
        try {
            ((ImageView) holder.getBinding().getRoot().findViewById(R.id.imageView_share)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    onItemClickListener.onShareClick3(position, item);
                }
            });
        } catch (Exception e) {
        }

        // Binding variable 9 receives the article; variable 34 is set to true only in layout mode
        // 2 and is never set here otherwise.
        holder.getBinding().setVariable(9, item);
        if (this.layoutMode == 2) {
            holder.getBinding().setVariable(34, true);
        }

    }

    public interface NewsClickListener {
        void onStoryClick(int position, Article3 article);

        void onShareClick3(int position, Article3 article);
    }

    public static final class StoryViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public StoryViewHolder(View v) {
            super(v);
            // bind returns null when the layout has no data binding, and that case is turned into
            // a NullPointerException.
            ViewDataBinding found = DataBindingUtil.bind(v);
            if (found == null) {
                throw new NullPointerException();
            }

            this.binding = found;
        }

        public final ViewDataBinding getBinding() {
            return this.binding;
        }
    }
}
