/*
 * Feeds a list of Article2 stories to a RecyclerView and picks one of three data-bound row layouts
 * for each item, based on whether the item has an image and where it sits in the list.
 * getItemViewType picks a view-type number, onCreateViewHolder turns that number into a layout,
 * and onBindViewHolder hands the item to the row's binding. onBindViewHolder also wires the row
 * and its share icon to the one OnStoryActionListener. The adapter holds the list passed to its
 * constructor rather than a copy.
 */
package com.elverel.app.ui.dashboard.stories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.model.Article2;
import com.elverel.genpact.R;

import java.util.AbstractList;
import java.util.ArrayList;

/*
 * Adapters is used to pass data to recyclerView and manage them
 */
public final class StoriesAdapter extends RecyclerView.Adapter<StoriesAdapter.StoryViewHolder> {

    /**
     * Replaced by the constructor's list; getItemCount, getItemViewType and onBindViewHolder all
     * index into it.
     */
    private AbstractList<Article2> stories = new ArrayList<>();
    private final OnStoryActionListener<Article2> listener;
    /**
     * itemViewTypeHeader keeps the int default 0, so the three view types are 0, 1 and 2 and stay
     * distinct.
     */
    private int viewTypeCustom2 = 1;
    private int itemViewTypeHeader; // items with an image at position 0 and every fifth position
    private int viewTypeCustom1 = 2;

    /**
     * The unchecked cast works here because the listener only ever receives Article2 values, which
     * a listener of any supertype accepts.
     */
    public StoriesAdapter(AbstractList<Article2> items, OnStoryActionListener<? super Article2> listener) {
        this.stories = items;
        this.listener = (OnStoryActionListener<Article2>) listener;
    }

    /**
     * Inside this interface the type parameter named Article2 shadows the model class, so the
     * listener can be declared for any item type.
     */
    public interface OnStoryActionListener<Article2> {
        void onStoryClick(int position, Article2 article);
        void onShareClick(int position, Article2 article);
    }

    public static final class StoryViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding dataBinding;
        public StoryViewHolder(View v) {
            super(v);
            // bind returns null when the view is not the root of a data-binding layout, and the
            // holder then fails at once with NullPointerException.
            ViewDataBinding bindingtmp = DataBindingUtil.bind(v);
            if(bindingtmp == null) throw new NullPointerException();
            this.dataBinding = bindingtmp;
        }
        public final ViewDataBinding getDataBinding() {
            return dataBinding;
        }
    }

    // Used to specify the layout to use for each element in the Dataset
    // Layouts are used dynamically to show data using RecyclerView
    @Override
    public StoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Maps view types to layouts: 0 gives custom1, 1 (no image) gives custom2, and anything
        // else, here type 2, gives custom3. So an item with an image at position 7 is type 2 and
        // uses custom3.
        int layoutId = viewType == itemViewTypeHeader ? R.layout.list_item_stories_custom1 : viewType == this.viewTypeCustom2 ? (int) R.layout.list_item_stories_custom2 : (int) R.layout.list_item_stories_custom3;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View v = layoutInflater.inflate(layoutId, parent, false);

        return new StoriesAdapter.StoryViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return this.stories.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the adapter position, so it follows the slot, not the story in it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Worked cases: an empty image string gives type 1 at any position; a non-empty image at
        // position 0, 5 or 10 gives type 0, and at position 3 it gives type 2. getArticleImage
        // must not return null, since length() is called on it.
        return stories.get(position).getArticleImage().length() > 0 ? (position != 0 && position % 5 != 0 ? viewTypeCustom1 : itemViewTypeHeader) : viewTypeCustom2;
    }

    public final OnStoryActionListener<Article2> getListener() {
        return this.listener;
    }
    // Used to replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(StoryViewHolder holder, int position) {
        Article2 item = stories.get(position);

        // Both click handlers capture the position and item of this bind, fetch the listener only
        // when tapped, and skip the call if it is null.
        holder.getDataBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                StoriesAdapter.OnStoryActionListener<Article2> storyListener = getListener();
                if(storyListener !=null) {
                    storyListener.onStoryClick(position, item);
                }
            }
        });
        ((ImageView) holder.getDataBinding().getRoot().findViewById(R.id.imageView_share)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                StoriesAdapter.OnStoryActionListener<Article2> storyListener = getListener();
                if(storyListener != null) {
                    storyListener.onShareClick(position, item);
                }
            }
        });
        // Sets the item as a binding variable under a fixed id; setVariable returns false and sets
        // nothing if the inflated layout does not declare it.
        holder.getDataBinding().setVariable(11, item);
    }



}
