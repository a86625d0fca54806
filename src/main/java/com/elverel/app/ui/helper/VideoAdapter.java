/*
 * Binds a list of Article3 items to cards in a RecyclerView. getItemViewType marks position 0 and
 * every fifth position as header rows and the rest as regular rows. onCreateViewHolder inflates
 * one layout per type, and VideoHolder binds it with data binding and finds its description view.
 * onBindViewHolder passes the item to the binding and sends taps on the card, its description and
 * its share button to an optional ItemListener, along with the bound position and item.
 */
package com.elverel.app.ui.helper;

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

public final class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoHolder> {

   /**
    * Kept by reference from the constructor, so later changes to that list show once the adapter
    * is notified.
    */
   private AbstractList<Article3> items;
   /**
    * Never assigned, so it holds 0, the type getItemViewType returns for header positions.
    */
   private int headerViewType;
   private int featuredViewType;
   private int regularViewType;
   private final ItemListener listener;

   /**
    * items must be non-null; listener may be null, and then every tap is ignored.
    */
   public VideoAdapter(AbstractList<Article3> items, GridLayoutManager grid, ItemListener  listener) {
      super();
      Intrinsics.checkNotNullParameter(items, "items");
      this.items = new ArrayList();
      this.featuredViewType = 1;
      this.regularViewType = 2;
      this.listener = listener;
      this.items = items;
   }

   @Override
   public VideoAdapter.VideoHolder onCreateViewHolder(ViewGroup v, int viewType) {
      Intrinsics.checkNotNullParameter(v, "parent");
      View view;
      if(viewType == this.headerViewType) {
         view = LayoutInflater.from(v.getContext()).inflate(R.layout.list_item_company_video1, v, false);
      } else if(viewType == this.featuredViewType) {
         view = LayoutInflater.from(v.getContext()).inflate(R.layout.list_item_company_video2, v, false);
      } else {
         // Every type other than header and featured, including regularViewType (2), gets the
         // third layout.
         view = LayoutInflater.from(v.getContext()).inflate(R.layout.list_item_company_video3, v, false);
      }

      Intrinsics.checkNotNullExpressionValue(view, "v");
      return new VideoAdapter.VideoHolder(view);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public int getItemViewType(int position) {
      // Header rows fall on 0, 5, 10 and so on. For example, position 7 gives 7 % 5 = 2, so it is
      // regular.
      return position != 0 && position % 5 != 0?this.regularViewType:this.headerViewType;
   }

   public final ItemListener getListener() {
      return this.listener;
   }

   @Override
   public void onBindViewHolder(VideoAdapter.VideoHolder holder, final int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      final Article3 item = this.items.get(position);
      // The listeners capture the position and item at bind time; when the holder is rebound to
      // another row, new listeners replace these.
      holder.getBinding().getRoot().setOnClickListener( new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            ItemListener listener = VideoAdapter.this.getListener();
            if(listener != null) {
               int index = position;
               Article3 article = item;
               Intrinsics.checkNotNullExpressionValue(article, "item");
               listener.onItemClick( index,  article);
            }

         }
      });
      holder.getDescriptionView().setOnClickListener( new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            ItemListener listener = VideoAdapter.this.getListener();
            if(listener != null) {
               int index = position;
               Article3 article = item;
               Intrinsics.checkNotNullExpressionValue(article, "item");
               listener.onDescriptionClick( index,  article);
            }
         }
      });
      try {
         // findViewById returns null when the layout has no such view. Calling setOnClickListener
         // on null then throws a NullPointerException, which the catch below swallows.
         View imageViewShare = holder.getBinding().getRoot().findViewById(R.id.imageView_share);
         ((ImageView)imageViewShare).setOnClickListener( new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
               ItemListener listener = VideoAdapter.this.getListener();
               if(listener != null) {
                  int index = position;
                  Article3 article = item;
                  Intrinsics.checkNotNullExpressionValue(article, "item");
                  listener.onShareClick( index,  article);
               }

            }
         });

      } catch (Exception e) {
         // the layout may have no share button
      }

      // Hands the item to the layout under binding variable id 83; setVariable returns false
      // rather than throwing if the layout declares no such variable.
      holder.getBinding().setVariable(83, item);
   }

   /**
    * Each callback gets the position captured at bind time and the item that was at that position
    * then.
    */
   public interface ItemListener {

      void onDescriptionClick(int position, Article3 item);

      void onItemClick(int position, Article3 item);

      void onShareClick(int position, Article3 item);
   }

   public static final class VideoHolder extends RecyclerView.ViewHolder {

      private final ViewDataBinding binding;
      private final TextView descriptionView;

      /**
       * The view must be the root of a data binding layout, or bind returns null and this throws.
       * It must also contain textView_description, or the null check below throws.
       */
      public VideoHolder(View v) {
         super(v);
         Intrinsics.checkNotNullParameter(v, "v");
         ViewDataBinding boundBinding = DataBindingUtil.bind(v);
         if(boundBinding == null) {
            Intrinsics.throwNpe();
         }

         this.binding = boundBinding;
         View descriptionView = this.binding.getRoot().findViewById(R.id.textView_description);
         Intrinsics.checkNotNullExpressionValue(descriptionView, "binding.root.findViewByI\u2026.id.textView_description)");
         this.descriptionView = (TextView)descriptionView;
      }

      public final ViewDataBinding getBinding() {
         return this.binding;
      }

      public final TextView getDescriptionView() {
         return this.descriptionView;
      }
   }
}
