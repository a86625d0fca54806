/*
 * Binds an Article3 item onto an eleven-view card layout. setItem stores the item, marks it dirty
 * and requests a rebind. The data binding runtime later calls executeBindings, which reads the
 * item's fields and pushes texts, icon visibilities and media into the views. A single long of
 * dirty bits, guarded by synchronizing on the binding, records what changed: bit 0x1 for a new
 * item and bit 0x2 for a full invalidation. The setter and invalidateAll set a bit and then
 * request a rebind, so view writes happen later in executeBindings rather than inside the setter.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.model.Article3;
import com.elverel.app.ui.helper.ItemBindingAdapters;
import com.elverel.genpact.R;

public class ArticleBinding3 extends WebContentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array for views found by id rather than by
     * binding tag; it is filled in the static block at the end.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CardView cardView;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with the
     * full-rebind bit alone.
     */
    private long dirtyFlags = -1L;

    public ArticleBinding3(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the inflated layout and returns 11 view slots, indexed the way the
        // private constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ArticleBinding3(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[9], (ImageView) bindings[1], (SimpleDraweeView) bindings[4], (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[5], (WebView) bindings[10]);
        // Tags that mapBindings used to locate views are cleared here; slots 9 and 10 were found
        // by id instead, so their tags are not touched.
        this.backgroundImage.setTag(null);
        this.coverImage.setTag(null);
        this.shareIcon.setTag(null);
        this.bookmarkIcon.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.sourceText.setTag(null);
        this.dateText.setTag(null);
        this.bodyText.setTag(null);
        this.setRootTag(root);
        // Schedules the first bind, so the views are filled even if setItem is never called.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs any pending bits; 0x2 alone is enough for executeBindings
            // to refresh every view.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        // Variable id 6 is the only one this layout accepts; any other id returns false so the
        // caller knows it was not applied.
        if (6 == variableId) {
            this.setItem((Article3) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setItem(final Article3 articleItem) {
        this.mArticleItem = articleItem;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setItem that races with this
            // bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Article3 articleItem = this.mArticleItem;
        String description = null;
        String subtitle = null;
        String title = null;
        String date = null;
        int shareVisibility = 0;
        int bookmarkVisibility = 0;
        boolean imageVisible = false;
        int visibility = 0;
        // 0x3 covers both a new item and a full invalidation; with neither bit set nothing is read
        // or written.
        if ((0x3L & dirtyFlags) != 0x0L) {
            // With a null item every text stays null and the share and bookmark visibilities stay
            // 0, the value of View.VISIBLE, while the background image ends up hidden.
            if (articleItem != null) {
                description = articleItem.getDescription();
                shareVisibility = articleItem.getSharedVisibility();
                subtitle = articleItem.getEntityName();
                bookmarkVisibility = articleItem.getSavedVisibility();
                // An image counts as present only when it is non-null and non-empty; an empty
                // string, for example, gives false.
                imageVisible = articleItem.getImage() != null && !articleItem.getImage().isEmpty();
                title = articleItem.getTitle();
                date = articleItem.getDate();
            }
            if ((0x3L & dirtyFlags) != 0x0L) {
                long branchFlag;
                if (imageVisible) {
                    branchFlag = 8L;
                }
                else {
                    branchFlag = 4L;
                }
                dirtyFlags |= branchFlag;
            }
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a missing image hides the background
            // but keeps its space in the layout.
            visibility = (imageVisible ? 0 : 4);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.backgroundImage.setVisibility(visibility);
            // The cover image and web view are handed to ItemBindingAdapters together with the
            // whole item, which decides how its media is shown.
            ItemBindingAdapters.bindMedia(this.coverImage, this.webView, articleItem);
            this.shareIcon.setVisibility(shareVisibility);
            this.bookmarkIcon.setVisibility(bookmarkVisibility);
            TextViewBindingAdapter.setText(this.sourceText, title);
            TextViewBindingAdapter.setText(this.dateText, date);
            TextViewBindingAdapter.setText(this.bodyText, description);
            TextViewBindingAdapter.setText(this.titleText, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    static {
        sViewsWithIds.put(R.id.imageView_articleImage, 9);
        sViewsWithIds.put(R.id.webView_video, 10);
    }
}
