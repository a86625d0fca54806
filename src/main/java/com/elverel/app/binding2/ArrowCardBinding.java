/*
 * Binds a SearchCompany to a search result card: the logo goes into a Fresco image view, the name
 * into the label, and the icon image is shown and clickable only when the item's flag is not the
 * string "True". Setters store a variable, set a dirty bit under the object lock and request a
 * rebind. executeBindings then reads and clears those bits and pushes values to the views. A tap
 * on the icon reaches onClick through a ClickListener, which passes the current item to the
 * handler read at tap time.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.SearchCompany;
import com.elverel.app.generated.callback.ClickListener;
import com.elverel.app.ui.search.SearchAdapter.SearchActionHandler;
import com.elverel.genpact.R;

public class ArrowCardBinding extends SearchItemBinding2 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final SimpleDraweeView imageView;
    private final View.OnClickListener clickListener;
    /**
     * Dirty bits: 1 means the item changed, 2 the handler changed, 4 a full rebind; the
     * constructor's invalidateAll replaces the -1 start value.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings gathers the layout's views into a six-slot array; these ids land in slots 4
        // and 5, which the constructor passes to the superclass as the CardView and the second
        // ImageView.
        sViewsWithIds.put(R.id.imageView1, 4);
        sViewsWithIds.put(R.id.imageView_arrow, 5);
    }

    public ArrowCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ArrowCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CardView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[5], (TextView) bindings[2]);
        iconImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        imageView = (SimpleDraweeView) bindings[1];
        imageView.setTag(null);
        labelText.setTag(null);
        setRootTag(view);
        // Source id 1 comes back to onClick, which needs no check on it because this is the only
        // listener.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are given to the superclass, so changes inside a bound item never
        // trigger a rebind; only the setters do.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Returns true only for ids 63 and 13; a value of the wrong type for either fails the cast
        // with ClassCastException.
        if (63 == variableId) {
            setSearchResultItem((SearchCompany) object);
        } else if (13 == variableId) {
            setSearchHandler((SearchActionHandler) object);
        } else {
            return false;
        }
        return true;
    }

    public void setSearchHandler(SearchActionHandler searchHandler) {
        this.searchHandler = searchHandler;
        synchronized (this) {
            // executeBindings never tests bit 2, because onClick reads the handler field at tap
            // time, so a new handler works without rebinding the views.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setSearchResultItem(SearchCompany searchItem) {
        this.searchItem = searchItem;
        synchronized (this) {
            // The bit has to be set before requestRebind so the scheduled pass sees it.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        SearchActionHandler searchHandler = this.searchHandler;
        SearchCompany searchItem = this.searchItem;
        boolean hasHandler = searchHandler != null;
        if (hasHandler) {
            SearchCompany searchCompany = searchItem;
            searchHandler.onCompanyClick(searchCompany);
        }
    }

    @Override
    protected void executeBindings() {
        String searchItemName;
        String searchItemLogo;
        long dirtyFlags;
        boolean hasFlag;
        boolean clickable;
        int flagVisible;
        // Copying and clearing the flags under the lock means a setter running during this pass
        // sets its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchCompany searchItem = this.searchItem;
        String flag = null;
        long dirtyFlags2 = dirtyFlags & 5;
        if (dirtyFlags2 != 0) {
            if (searchItem != null) {
                flag = searchItem.getFlag();
                searchItemName = searchItem.getName();
                searchItemLogo = searchItem.getLogo();
            } else {
                searchItemName = null;
                searchItemLogo = null;
            }
            if (flag != null) {
                // Only the exact, case-sensitive "True" counts. Example: "True" gives clickable
                // false and visibility 4 (View.INVISIBLE); "true", a null flag or a null item
                // gives clickable true and 0 (View.VISIBLE).
                hasFlag = flag.equals("True");
            } else {
                hasFlag = false;
            }
            if (dirtyFlags2 != 0) {
                if (hasFlag) {
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                }
            }
            clickable = hasFlag ^ true;
            if (hasFlag) {
                flagVisible = 4;
            } else {
                flagVisible = 0;
            }
        } else {
            searchItemLogo = null;
            searchItemName = null;
            clickable = false;
            flagVisible = 0;
        }
        if ((dirtyFlags & 5) != 0) {
            this.iconImage.setVisibility(flagVisible);
            // setOnClick attaches the listener and sets the view's clickable state, so a flagged
            // item's icon is both hidden and not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.iconImage, this.clickListener, clickable);
            BindingAdapters.setDraweeImage(this.imageView, searchItemLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, searchItemName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
