/*
 * Binds an Article3 to a post-detail card. setItem stores the article, sets dirty bit 0x1,
 * notifies observers and schedules a rebind. executeBindings takes and clears the bits under the
 * lock. When the article is present it reads the date, entity image, domain, mention and display
 * name, then loads the entity image, passes the whole article with socialBar and webView to
 * ItemBindingAdapters.bindMedia, and writes the four texts. Only one binding variable, the item,
 * is accepted.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.ui.helper.ItemBindingAdapters;
import com.elverel.genpact.R;

public class ArticleDetailBinding2 extends PostItemBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression go to slots 7 to 14. Together with the tagged views in
        // slots 0 to 6, mapBindings fills 15 slots.
        viewsWithIds.put(R.id.imageView1, 7);
        viewsWithIds.put(R.id.textView_about, 8);
        viewsWithIds.put(R.id.textView_designation, 9);
        viewsWithIds.put(R.id.textView_from, 10);
        viewsWithIds.put(R.id.imageView2, 11);
        viewsWithIds.put(R.id.canHideCard, 12);
        viewsWithIds.put(R.id.webView_video, 13);
        viewsWithIds.put(R.id.textView_description, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    // variables
    private long dirtyFlags = -1L;

    public ArticleDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }
    private ArticleDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order exactly. bindings[12] is the
        // first argument, and the remaining slots come in no numeric order, so any change must
        // keep both lists aligned.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.luseen.autolinklibrary.AutoLinkTextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[13]
            );
        this.entityImage.setTag(null);
        this.socialBar.setTag(null);
        // Slot 0 is the root card of the layout, kept only in this class.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.displayNameText.setTag(null);
        this.dateText.setTag(null);
        this.domainText.setTag(null);
        this.mentionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes the next pass rewrite every view, even before any item is set.
                dirtyFlags = 0x2L;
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
        // Only the item id is recognised; other ids return false without storing anything.
        if (71 == variableId) {
            setItem((com.elverel.app.model.Article3) variable);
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


    public void setItem(@Nullable com.elverel.app.model.Article3 Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemNews.date
        java.lang.String itemNewsDate = null;
        // itemNews != null
        boolean itemNewsJavaLangObjectNull = false;
        // itemNews.entityImage
        java.lang.String itemNewsEntityImage = null;
        // itemNews.domain
        java.lang.String itemNewsDomain = null;
        // itemNews
        com.elverel.app.model.Article3 itemNews = this.item;
        // itemNews.mention
        java.lang.String itemNewsMention = null;
        // itemNews.displayName
        java.lang.String itemNewsDisplayName = null;


        // The null test comes before the dirty-bit test. With a null item every string stays null,
        // so the pass clears the texts and passes null to the image adapter.
        itemNewsJavaLangObjectNull = (itemNews) != (null);
        // The article is read only when item or invalidate bits are set and it is non-null, so a
        // pass with no relevant bits leaves the views untouched.
        if ((dirtyFlags & 0x3L) != 0 && itemNewsJavaLangObjectNull) {




            itemNewsDate = itemNews.getDate();
            itemNewsEntityImage = itemNews.getEntityImage();
            itemNewsDomain = itemNews.getDomain();
            itemNewsMention = itemNews.getMention();
            itemNewsDisplayName = itemNews.getDisplayName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setDraweeImage(this.entityImage, itemNewsEntityImage);
            // The whole article, including null, is passed so the helper can decide between the
            // socialBar view and the WebView itself.
            ItemBindingAdapters.bindMedia(this.socialBar, this.webView, itemNews);
            TextViewBindingAdapter.setText(this.displayNameText, itemNewsDisplayName);
            TextViewBindingAdapter.setText(this.dateText, itemNewsDate);
            TextViewBindingAdapter.setText(this.domainText, itemNewsDomain);
            TextViewBindingAdapter.setText(this.mentionText, itemNewsMention);
        }
    }
}
