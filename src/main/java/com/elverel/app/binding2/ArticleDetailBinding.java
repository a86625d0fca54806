/*
 * Binds an Article3 and a Boolean loading flag to an article detail layout whose view fields come
 * from ArticleBinding2. Each setter ORs a dirty bit under the lock and requests a rebind.
 * executeBindings later takes and clears the bits, reads the article's fields and writes text,
 * media and visibility only for views whose inputs changed. Bit 0x1 marks the item, 0x2 the
 * loading flag and 0x4 a full invalidation; the higher bits are set during one pass to record
 * which branch a condition took.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.model.Article3;
import com.elverel.genpact.R;

public class ArticleDetailBinding extends ArticleBinding2 {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps ids of views with no binding expressions to slots 8 to 12 of the bindings array;
        // mapBindings fills slots 0 to 7 with the layout's tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView1, 8);
        sViewsWithIds.put(R.id.webView_video, 9);
        sViewsWithIds.put(R.id.barrier2, 10);
        sViewsWithIds.put(R.id.barrier1, 11);
        sViewsWithIds.put(R.id.imageView_share, 12);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long dirtyFlags = -1;
    private final ImageView imageView;

    /**
     * Walks the view tree once into a 13-slot array and hands it to the private constructor, which
     * casts each slot to the type ArticleBinding2 expects.
     */
    public ArticleDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 13, includedLayouts, sViewsWithIds));
    }

    private ArticleDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Slot order must match ArticleBinding2's parameter order; a slot holding an incompatible
        // view throws ClassCastException during inflation.
        super(bindingComponent, root, 0
                , (Barrier) bindings[11]
                , (Barrier) bindings[10]
                , (CardView) bindings[8]
                , (SimpleDraweeView) bindings[1]
                , (ImageView) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (WebView) bindings[9]
        );
        // Clears the tags that mapBindings used to find these bound views.
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.authorText.setTag(null);
        this.dateText.setTag(null);
        this.tagText.setTag(null);
        this.bodyText.setTag(null);
        // Ties this binding to the root view; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone passes every 0x5 and 0x7 test in
            // executeBindings and so rewrites all views.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 9 goes to setItem and 34 to setLoading, and other ids return false; a value of the
        // wrong type throws ClassCastException from the cast.
        if (9 == variableId) {
            setItem((Article3) variable);
        } else if (34 == variableId) {
            setLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the article and sets bit 0x1. A null item is accepted: the text reads then stay null
     * and both visibilities resolve to 8.
     */
    public void setItem(Article3 item) {
        this.mArticleItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Stores the flag in mExpanded and sets bit 0x2; only dateText's visibility depends on it.
     */
    public  void setLoading(Boolean loading) {
        this.mExpanded = loading;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter called during the pass
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemEntityName = null;
        boolean itemUrlEndsWithMp4 = false;
        java.lang.String itemTitle = null;
        int ivarVisible = 0;
        boolean itemEntityNameLength0 = false;
        int ivarVisible1 = 0;
        int ivarVisible2 = 0;
        com.elverel.app.model.Article3 item = mArticleItem;
        java.util.List<com.elverel.app.model.Alert> alerts = null;
        int entityNameItemUrlLength0 = 0;
        java.lang.String itemDate = null;
        java.lang.String itemDomain = null;
        java.lang.String itemUrl = null;
        java.lang.Boolean expanded = this.mExpanded;

        // 0x7 means any input changed; the inner 0x5 test limits the item-only reads to passes
        // where the item changed or a full invalidation is pending.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.alerts
                    alerts = item.getAlerts();
                    // read item.domain
                    itemDomain = item.getDomain();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.url
                    itemUrl = item.getUrl();
                }


                // read item.url.endsWith(".mp4")
                itemUrlEndsWithMp4 = (itemUrl != null) ? itemUrl.endsWith(".mp4") : false;
                // For a URL such as clip.mp4 the mp4 branch is taken and ivarVisible2 becomes 0,
                // showing imageView; any other URL, or a null one, gives 8 and hides it.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemUrlEndsWithMp4) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }


                // read item.url.endsWith(".mp4") ? 0 : 8
                ivarVisible2 = itemUrlEndsWithMp4 ? 0 : 8;
            }
            // The entity name is read on any change, not only on item changes, because dateText's
            // visibility also depends on the loading flag.
            if (item != null) {
                // read item.entityName
                itemEntityName = item.getEntityName();
            }


            // read item.entityName.length()
            entityNameItemUrlLength0 = (itemEntityName != null) ? itemEntityName.length() : 0;


            // read item.entityName.length() > 0
            itemEntityNameLength0 = entityNameItemUrlLength0 > 0;
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemEntityNameLength0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Bit 0x100 records a non-empty entity name and gates the unboxing of the loading flag
            // below.
            if ((dirtyFlags & 0x7L) != 0) {
                if (itemEntityNameLength0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // authorText shows only for a non-empty entity name; a null name counts as length 0,
            // so it is hidden.
            if ((dirtyFlags & 0x5L) != 0) {
                // read item.entityName.length() > 0 ? 0 : 8
                ivarVisible1 = itemEntityNameLength0 ? 0 : 8;
            }
        }

        boolean expandedJExpandedShareRoot = false;

        // safeUnbox turns a null loading flag into false, so null behaves like not loading.
        if ((dirtyFlags & 0x100L) != 0) {
            // read !ViewDataBinding.safeUnbox(expanded)
            expandedJExpandedShareRoot = !ViewDataBinding.safeUnbox(expanded);
        }

        // dateText is visible only when the entity name is non-empty and loading is false: a name
        // of length 4 with loading true gives 8, while the same name with loading null gives 0.
        if ((dirtyFlags & 0x7L) != 0) {
            // read item.entityName.length() > 0 && !ViewDataBinding.safeUnbox(expanded)
            expandedJExpandedShareRoot = itemEntityNameLength0 && expandedJExpandedShareRoot;
            if ((dirtyFlags & 0x7L) != 0) {
                if (expandedJExpandedShareRoot) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }


            // read item.entityName.length() > 0 && !ViewDataBinding.safeUnbox(expanded) ? 0 : 8
            ivarVisible = expandedJExpandedShareRoot ? 0 : 8;
        }
        // As wired here, titleText receives the date, dateText the entity name, tagText the title
        // and bodyText the domain.
        if ((dirtyFlags & 0x5L) != 0) {

            // bindMedia receives the cover image, the web view and the whole item, so
            // ItemBindingAdapters decides which media shows.
            com.elverel.app.ui.helper.ItemBindingAdapters.bindMedia(this.coverImage, webView, item);
            this.imageView.setVisibility(ivarVisible2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemDate);
            // authorText is shown or hidden first, then filled from the alert list by setAlertText
            // with the flags true and false.
            this.authorText.setVisibility(ivarVisible1);
            // read item.alerts
            com.elverel.app.binding.BindingAdapters.setAlertText(this.authorText, alerts, true, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, itemEntityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, itemDomain);
        }
        // Runs on item, loading or full changes, because this visibility depends on both inputs.
        if ((dirtyFlags & 0x7L) != 0) {

            // read item.entityName.length() > 0 && !ViewDataBinding.safeUnbox(expanded) ? 0 : 8
            this.dateText.setVisibility(ivarVisible);
        }
    }
}
