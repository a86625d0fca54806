/*
 * Binds an Article3 to a card with two tap targets. A tap on the title goes through source id 1 to
 * onItemClick(item), and a tap on imageView1 goes through source id 2 to onItemAction(item). The
 * listeners are attached only on a full invalidation because they never change. An item change
 * rewrites the image, the date, the title, and the domain shown as the subtitle. The setters set
 * dirty bits and request a rebind, and executeBindings takes and clears them under the lock.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.generated.callback.ClickListener;
import com.elverel.genpact.R;

public class CardItemBinding6 extends CompanyCardBindingBase implements ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // imageView1 has no expression in the layout and is mapped by id to slot 6, making a
        // 7-slot bindings array.
        viewsWithIds.put(R.id.imageView1, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView imageView;
    /**
     * Source id 1 is attached to the title text and routed to onItemClick.
     */
    @NonNull
    private final android.view.View.OnClickListener itemClickListener;
    /**
     * Source id 2 is attached to imageView1 and routed to onItemAction.
     */
    @NonNull
    private final android.view.View.OnClickListener actionClickListener;
    // variables
    private long dirtyFlags = -1L;

    public CardItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private CardItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the base constructor's order. Slots 3, 2 and 4 are the date, title and
        // subtitle texts; the three TextViews share a type, so a swap would compile silently.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.imageView1.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.imageView.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new ClickListener(this, 1);
        actionClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts the item id and the callback id and returns false for any other id.
        if (83 == variableId) {
            setItem((com.elverel.app.model.Article3) variable);
        }
        else if (13 == variableId) {
            setItemCallback((ItemCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }


    public void setItemCallback(@Nullable ItemCallback ItemCallback) {
        this.itemCallback = ItemCallback;
        synchronized(this) {
            // Bit 0x2 is outside both masks, so a new callback rewrites no view. Both click
            // branches read the callback field at tap time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setItem(@Nullable com.elverel.app.model.Article3 Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Each branch copies item and callback into locals at tap time. A null callback makes the
        // tap do nothing, while a null item is still passed to the callback.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.elverel.app.model.Article3 item = this.item;
                // itemCallback != null
                boolean itemCallbackJavaLangObjectNull = false;
                // itemCallback
                ItemCallback itemCallback = this.itemCallback;



                itemCallbackJavaLangObjectNull = (itemCallback) != (null);
                if (itemCallbackJavaLangObjectNull) {
                    itemCallback.onItemClick(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.elverel.app.model.Article3 item = this.item;
                // itemCallback != null
                boolean itemCallbackJavaLangObjectNull = false;
                // itemCallback
                ItemCallback itemCallback = this.itemCallback;



                itemCallbackJavaLangObjectNull = (itemCallback) != (null);
                if (itemCallbackJavaLangObjectNull) {
                    itemCallback.onItemAction(item);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.elverel.app.model.Article3 item = this.item;
        // item.date
        java.lang.String itemDate = null;
        // item.domain
        java.lang.String itemDomain = null;
        // item.title
        java.lang.String itemTitle = null;
        // item.image
        java.lang.String itemImage = null;


        // A null item leaves date, domain, title and image null, so the next write clears the
        // texts and passes null to the image adapter.
        itemJavaLangObjectNull = (item) != (null);
        if ((dirtyFlags & 0x5L) != 0 && itemJavaLangObjectNull) {


            itemDate = item.getDate();
            itemDomain = item.getDomain();
            itemTitle = item.getTitle();
            itemImage = item.getImage();
        }
        // Only the constructor's invalidateAll, or a later one, sets 0x4, so the listeners are
        // attached on the first pass and never replaced.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView1.setOnClickListener(actionClickListener);
            this.titleText.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Loads the image URL through the app's parent-aware Drawee adapter.
            BindingAdapters.setDraweeImageWithParent(this.imageView, itemImage);
            TextViewBindingAdapter.setText(this.dateText, itemDate);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            // The domain is shown in the subtitle slot; the date and title have their own views.
            TextViewBindingAdapter.setText(this.subtitleText, itemDomain);
        }
    }
}
