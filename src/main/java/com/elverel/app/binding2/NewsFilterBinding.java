/*
 * Binds a social-feed filter screen to a SocialFilterHandler and an ExecutiveInfoViewModel2. The
 * handler supplies the select-all label and takes the two clicks. The model supplies three
 * ObservableBoolean flags that set the visibility of errorMessage, footerText and emptyText. Each
 * setter and each observed change sets one dirty bit. executeBindings snapshots and clears the
 * bits, re-reads only the affected values, re-registers the four observables as local fields 0 to
 * 3 so later changes return through onFieldChange, and then applies the results to the views.
 * Listeners are attached only in the full-invalidate pass.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.ui.profile.ExecutiveInfoViewModel2;
import com.elverel.genpact.R;

public class NewsFilterBinding extends ListBinding2 implements com.elverel.app.generated.callback.ClickListener.ClickHandler {

    /**
     * The drawer, the swipe layout and the two RecyclerViews are found by id in slots 6 to 9.
     * Slots 0 to 5 hold the root and the five bound text views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer_layout, 6);
        sViewsWithIds.put(R.id.swipeRefreshLayout_news, 7);
        sViewsWithIds.put(R.id.recyclerView_companyNews, 8);
        sViewsWithIds.put(R.id.recyclerView_filter, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListenerTwo;
    private final View.OnClickListener clickListenerOne;
    /**
     * Bits: 0x1 loadingPrimary, 0x2 loadingSecondary, 0x4 label, 0x8 emptyState, 0x10 handler,
     * 0x20 item, 0x40 invalidate. All bits start set until the constructor's invalidateAll narrows
     * them to 0x40.
     */
    private long dirtyFlags = -1L;

    public NewsFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private NewsFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed, one for each case in onFieldChange. The views are passed
        // in the parent constructor's order, so bindings[3] comes second.
        super(bindingComponent, root, 4
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.emptyText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.textViewFilterSelect.setTag(null);
        this.footerText.setTag(null);
        this.errorMessage.setTag(null);
        setRootTag(root);
        // onClick maps source 2 to applyFilters and source 1 to toggleSelectAll. executeBindings
        // puts 2 on titleText and 1 on textViewFilterSelect.
        clickListenerTwo = new com.elverel.app.generated.callback.ClickListener(this, 2);
        clickListenerOne = new com.elverel.app.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 falls inside every mask in executeBindings (0x54, 0x61, 0x62, 0x68 and 0x40),
            // so one pass rebuilds all views and listeners.
            dirtyFlags = 0x40L;
        }
        requestRebind();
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

    /**
     * Local field 3 is item.emptyState. Bit 0x8 reruns only the emptyText visibility, through mask
     * 0x68.
     */
    private boolean onChangeItemVisibility(ObservableBoolean state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 2 is the handler's select-all label. Bit 0x4 reruns the textViewFilterSelect label.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 1 is item.loadingSecondary. Bit 0x2 reruns the footerText visibility, through
     * mask 0x62.
     */
    private boolean onChangeItemErrorState(ObservableBoolean state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 0 is item.loadingPrimary. Bit 0x1 reruns the errorMessage visibility.
     */
    private boolean onChangeItemLoadingState(ObservableBoolean state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _object, int fieldId) {
        // Each cast matches the type that executeBindings registers in that slot. Unknown slots
        // report no change.
        switch (localFieldId) {
            case 0:
                return onChangeItemLoadingState((ObservableBoolean) _object, fieldId);
            case 1:
                return onChangeItemErrorState((ObservableBoolean) _object, fieldId);
            case 2:
                return onChangeViewModelTitle((ObservableField<String>) _object, fieldId);
            case 3:
                return onChangeItemVisibility((ObservableBoolean) _object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 29 sets the handler and id 84 sets the item. Any other id returns false and stores
        // nothing.
        if (29 == variableId) {
            setListHandler((com.elverel.app.ui.profile.SocialFeedFragment.SocialFilterHandler) variable);
        } else if (84 == variableId) {
            setItem((ExecutiveInfoViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListHandler(@Nullable com.elverel.app.ui.profile.SocialFeedFragment.SocialFilterHandler ListHandler) {
        this.listHandler = ListHandler;
        synchronized (this) {
            // 0x10 falls only in mask 0x54, so a new handler refreshes the label but no
            // visibility.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setItem(@Nullable ExecutiveInfoViewModel2 Item) {
        this.listViewModel = Item;
        synchronized (this) {
            // 0x20 falls in 0x61, 0x62 and 0x68, so a new item re-reads all three flags but leaves
            // the label alone.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The handler is fetched at click time, so a later setListHandler takes effect without
        // re-attaching listeners. With no handler set, either click is dropped.
        switch (sourceId) {
            case 1: {
                com.elverel.app.ui.profile.SocialFeedFragment.SocialFilterHandler listHandler = this.listHandler;
                boolean listHandlerJavaLangObjectNull = false;


                listHandlerJavaLangObjectNull = (listHandler) != (null);
                // listHandler != null
                if (listHandlerJavaLangObjectNull) {

                    listHandler.toggleSelectAll();
                }
                break;
            }
            case 2: {
                com.elverel.app.ui.profile.SocialFeedFragment.SocialFilterHandler listHandler = this.listHandler;
                boolean listHandlerJavaLangObjectNull = false;


                listHandlerJavaLangObjectNull = (listHandler) != (null);


                // listHandler != null
                if (listHandlerJavaLangObjectNull) {

                    listHandler.applyFilters();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean itemLoadingSecondaryGet = false;
        com.elverel.app.ui.profile.SocialFeedFragment.SocialFilterHandler listHandler = this.listHandler;
        boolean itemLoadingPrimaryGet = false;
        java.lang.String listHandlerSelectAllLabelGet = null;
        com.elverel.app.ui.profile.ExecutiveInfoViewModel2 item = this.listViewModel;
        boolean itemVisibility = false;
        int itemVisibilityViewVISIBLEViewGONE_item_menuVisibleViewGONE = 0;
        int itemLoadingPrimaryGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> listHandlerSelectAllLabel = null;
        androidx.databinding.ObservableBoolean item_loadingPrimary = null;
        androidx.databinding.ObservableBoolean item_loadingSecondary = null;
        int itemLoadingSecondaryGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean item_emptyState = null;
        // 0x54 is an invalidate, a new handler or a label change. Example: setListHandler alone
        // gives dirty 0x10. 0x10 & 0x54 is nonzero, so the label is re-read and re-registered,
        // while 0x10 & 0x6b is zero, so all item work is skipped.
        if (((dirtyFlags & 0x54L) != 0)) {
            if (listHandler != null) {
                // read listHandler.selectAllLabel
                listHandlerSelectAllLabel = listHandler.getSelectAllLabel();
            }
            updateRegistration(2, listHandlerSelectAllLabel);
            if (listHandlerSelectAllLabel != null) {
                // read listHandler.selectAllLabel.get()
                listHandlerSelectAllLabelGet = listHandlerSelectAllLabel.get();
            }
        }

        // 0x6b is the union of the three inner masks 0x61, 0x62 and 0x68, so it admits any cause
        // that can change a visibility.
        if (((dirtyFlags & 0x6bL) != 0)) {
            if (((dirtyFlags & 0x61L) != 0)) {
                if (item != null) {
                    // read item.loadingPrimary
                    item_loadingPrimary = item.getLoadingPrimary();
                }
                // A null item or flag registers null and reads false, so errorMessage is GONE.
                updateRegistration(0, item_loadingPrimary);

                if (item_loadingPrimary != null) {
                    // read item.loadingPrimary.get()
                    itemLoadingPrimaryGet = item_loadingPrimary.get();
                }
                // Bits 0x1000 and 0x800, like 0x400/0x200 and 0x100/0x80 below, only mark the
                // branch taken in the local copy; no later check reads them.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (itemLoadingPrimaryGet) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // read item.loadingPrimary.get() ? View.VISIBLE : View.GONE
                itemLoadingPrimaryGetViewVISIBLEViewGONE = ((itemLoadingPrimaryGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // loadingSecondary is registered as local field 1, and its value decides footerText. A
            // null item or flag reads false and hides the footer.
            if (((dirtyFlags & 0x62L) != 0)) {
                if (item != null) {
                    // read item.loadingSecondary
                    item_loadingSecondary = item.getLoadingSecondary();
                }
                updateRegistration(1, item_loadingSecondary);
                if (item_loadingSecondary != null) {
                    // read item.loadingSecondary.get()
                    itemLoadingSecondaryGet = item_loadingSecondary.get();
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (itemLoadingSecondaryGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // read item.loadingSecondary.get() ? View.VISIBLE : View.GONE
                itemLoadingSecondaryGetViewVISIBLEViewGONE = ((itemLoadingSecondaryGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // item.getEmptyState(), held in itemVisibility, is registered as local field 3 and
            // drives emptyText.
            if (((dirtyFlags & 0x68L) != 0)) {
                if (item != null) {
                    // read item.emptyState
                    item_emptyState = item.getEmptyState();
                }
                updateRegistration(3, item_emptyState);

                if (item_emptyState != null) {
                    // read item.emptyState.get()
                    itemVisibility = item_emptyState.get();
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (itemVisibility) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // read item.emptyState.get() ? View.VISIBLE : View.GONE
                itemVisibilityViewVISIBLEViewGONE_item_menuVisibleViewGONE = ((itemVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view write is guarded by the same mask as the read that produced its value, so a
        // pass touches only the views whose inputs changed.
        if (((dirtyFlags & 0x68L) != 0)) {
            this.emptyText.setVisibility(itemVisibilityViewVISIBLEViewGONE_item_menuVisibleViewGONE);
        }
        // Only the invalidate bit 0x40 reaches here, so no setter re-attaches the listeners.
        if (((dirtyFlags & 0x40L) != 0)) {
            this.titleText.setOnClickListener(this.clickListenerTwo);
            this.textViewFilterSelect.setOnClickListener(this.clickListenerOne);
        }
        if (((dirtyFlags & 0x54L) != 0)) {
            // textViewFilterSelect carries both the select-all label and the toggle click.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFilterSelect, listHandlerSelectAllLabelGet);
        }
        if (((dirtyFlags & 0x62L) != 0)) {
            this.footerText.setVisibility(itemLoadingSecondaryGetViewVISIBLEViewGONE);
        }
        // errorMessage is VISIBLE exactly when loadingPrimary reads true.
        if (((dirtyFlags & 0x61L) != 0)) {
            this.errorMessage.setVisibility(itemLoadingPrimaryGetViewVISIBLEViewGONE);
        }
    }
}
