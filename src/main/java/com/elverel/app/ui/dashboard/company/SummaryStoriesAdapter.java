/*
 * Lays out a list of Article3 stories in a RecyclerView, picking one of three item layouts per
 * position and reporting item and share taps to a single ItemClickListener. getItemViewType
 * chooses the type, onCreateViewHolder maps that type to a layout, and each StoryViewHolder binds
 * its view once so onBindViewHolder only has to set the article and a flag. The listener may be
 * set at any time; item taps before that are ignored.
 */
package com.elverel.app.ui.dashboard.company;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.model.Article3;
import com.elverel.genpact.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SummaryStoriesAdapter extends RecyclerView.Adapter<SummaryStoriesAdapter.StoryViewHolder> {

   /**
    * Holds the caller's list object itself, not a copy.
    */
   private ArrayList<Article3> items;
   /**
    * The type ids in use are 0 for featured, which is this field's Java default, 1 for default and
    * 2 for alternate.
    */
   private int featuredViewType;
   private int defaultViewType;
   private int altViewType;
   private ItemClickListener<? super Article3> itemClickListener;

   /**
    * Requires non-null items and viewModel; items becomes the backing list.
    */
   public SummaryStoriesAdapter(int featuredViewType, int defaultViewType, ArrayList<Article3> items, CompanyAlertViewModel viewModel) {
      super();
      this.items = new ArrayList<>();
      this.defaultViewType = 1;
      this.altViewType = 2;

      Intrinsics.checkNotNullParameter(items, "items");
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      this.items = items;
   }

   @Override
   public SummaryStoriesAdapter.StoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Any type id other than featured or default gets the third layout, which is where alternate
      // items land.
      View v = LayoutInflater.from(parent.getContext()).inflate(viewType == this.featuredViewType ? R.layout.list_item_stories1 : (viewType == this.defaultViewType ? R.layout.list_item_stories2 : R.layout.list_item_stories3), parent, false);
      Intrinsics.checkNotNullExpressionValue(v, "v");
      return new SummaryStoriesAdapter.StoryViewHolder(v);
   }

   public final void setItemClickListener(ItemClickListener<? super Article3> onItemClickListener) {
      Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
      this.itemClickListener = (ItemClickListener)onItemClickListener;
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   /**
    * Stories with an image use the featured layout at every fifth position and the alternate layout
    * elsewhere; stories without an image use the default layout.
    */
   @Override
   public int getItemViewType(int position) {
      // For stories with an image, positions 0, 5 and 10 get type 0 and positions 1 to 4 get type
      // 2; a story with an empty image string gets type 1 at any position.
      return (this.items.get(position)).getOriginalImage().length() > 0 ? (position != 0 && position % 5 != 0 ? this.altViewType : this.featuredViewType) : this.defaultViewType;
   }

   @Override
   public void onBindViewHolder(final SummaryStoriesAdapter.StoryViewHolder holder, final int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // The article and position are captured as finals, so a click reports the position given at
      // bind time.
      Object item = this.items.get(position);
      Intrinsics.checkNotNullExpressionValue(item, "items[position]");
      final Article3 article = (Article3)item;
      holder.getBinding().getRoot().setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // Item clicks are dropped while no listener is set.
            if (SummaryStoriesAdapter.access$getItemClickListener$p(SummaryStoriesAdapter.this) != null) {
               ItemClickListener listener = SummaryStoriesAdapter.access$getItemClickListener$p(SummaryStoriesAdapter.this);
               if (listener == null) {
                  Intrinsics.throwNpe();
               }

               listener.onItemClick(position,  article);
            }

         }
      }));
      ((ImageView) holder.getBinding().getRoot().findViewById(R.id.imageView_share)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // The share icon is looked up by id in the item's root view, so it has to exist in all
            // three layouts for the lookup to succeed.
            ItemClickListener listener = SummaryStoriesAdapter.access$getItemClickListener$p(SummaryStoriesAdapter.this);
            if (listener != null) {
               listener.onShareClick(position,  article);
            }

         }
      }));
      // Variable ids 9 and 34 are set on every bind, the second always to true.
      holder.getBinding().setVariable(9, (Object) article);
      holder.getBinding().setVariable(34, Boolean.TRUE);
   }

   public static final ItemClickListener access$getItemClickListener$p(SummaryStoriesAdapter adapter) {
      return adapter.itemClickListener;
   }

   public static final class StoryViewHolder extends RecyclerView.ViewHolder {
      private final ViewDataBinding binding;

      public final ViewDataBinding getBinding() {
         return this.binding;
      }

      public StoryViewHolder(View v) {
         super(v);
         Intrinsics.checkNotNullParameter(v, "v");
         // DataBindingUtil.bind returns null when the view's layout is not a data binding layout,
         // in which case the holder throws.
         ViewDataBinding boundBinding = DataBindingUtil.bind(v);
         if (boundBinding == null) {
            Intrinsics.throwNpe();
         }

         this.binding = boundBinding;
      }
   }

   /**
    * The type parameter is only a name; the adapter uses it with Article3.
    */
   public interface ItemClickListener<ArticleNew> {
      void onItemClick(int position, ArticleNew item);

      void onShareClick(int position, ArticleNew item);
   }
}
