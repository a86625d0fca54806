/*
 * Binds a refreshable list screen to a DashboardViewModel. One ObservableBoolean, from
 * getAllLoading, shows or hides the included loading view, and another, from getWidgetLoading,
 * shows or hides the placeholder text. Setting the model, or a change in either boolean, sets a
 * bit in rebindFlags and requests a rebind. executeBindings copies the bits, re-reads and
 * re-registers only the booleans whose masks match, sets the matching views to VISIBLE or GONE,
 * and then runs the include's bindings.
 */
package com.elverel.app.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elverel.app.ui.dashboard.tweets.DashboardViewModel;

public class WidgetDetailBinding3 extends RefreshListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: the root in 0, the tagged placeholder text in 1, the include in 2,
        // and the refresh layout and list, found by id, in 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"item_loading_xiq"},
            new int[] {2},
            new int[] {com.elverel.genpact.R.layout.item_loading_xiq});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elverel.genpact.R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(com.elverel.genpact.R.id.recyclerView_widgetDetail, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private  long rebindFlags = 0xffffffffffffffffL;

    public WidgetDetailBinding3(DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this (bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WidgetDetailBinding3(DataBindingComponent component, android.view.View root, Object[] bindings) {
        // The 3 is the number of onFieldChange indexes: the include at index 0 and the two flags
        // at indexes 1 and 2.
        super(component, root, 3
            , (com.elverel.app.binding2.LoadingItemBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These views were located by mapBindings, so their tags are cleared; setRootTag ties this
        // binding to the root view.
        this.textView_holderTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The bits are 0x1 for the include, 0x2 for the getAllLoading flag, 0x4 for the
     * getWidgetLoading flag, 0x8 for the model and 0x10 for a full rebind. 0x10 is in both 0x1a
     * and 0x1c, so a full rebind refreshes both views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                rebindFlags = 0x10L;
        }
                // The include is invalidated on its own, because its flags are kept apart from
                // these.
                itemLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (rebindFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts even when this binding's own flags are clear.
        if (this.itemLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 84 sets the model, and setWidgetModel reports the same id through
        // notifyPropertyChanged. A wrong non-null type throws ClassCastException.
        if (84 == variableId) {
            setWidgetModel((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        switch(index) {
            case 0 :
                return onChangeLoadingInclude((com.elverel.app.binding2.LoadingItemBinding) object, fieldId);
            case 1 :
                return onChangeHeaderFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDetailFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeLoadingInclude(com.elverel.app.binding2.LoadingItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    rebindFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderFlag(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    rebindFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailFlag(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    rebindFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public void setWidgetModel(@Nullable DashboardViewModel widgetModel) {
        // Bit 0x8 is in both the 0x1a and 0x1c masks, so a new model causes both flags to be
        // re-read and re-registered.
        this.mViewModel = widgetModel;
        synchronized(this) {
            rebindFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a flag change that arrives during
            // binding is kept for the next pass.
            dirtyFlags = rebindFlags;
            rebindFlags = 0L;
        }
        // localize variables for thread safety
        // widgetModel
        DashboardViewModel widgetModel1 = mViewModel;
        // widgetModel.headerLoading.get() ? View.VISIBLE : View.GONE
        int viewModelHeaderLoadingGetViewVISIBLEViewGONE = 0;
        // widgetModel.empty.get() ? View.VISIBLE : View.GONE
        int viewModelEmptyGetViewVISIBLEViewGONE = 0;

        // 0x1e is the union of 0x1a and 0x1c and leaves out the include bit 0x1, so a change in
        // the include alone skips both blocks.
        if ((dirtyFlags & 0x1eL) != 0) {

            // Example: when getAllLoading's value changes, onChangeHeaderFlag sets 0x2. 0x2 & 0x1a
            // is non-zero and 0x2 & 0x1c is zero, so only the loading include is updated.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // widgetModel.headerLoading
                    androidx.databinding.ObservableBoolean loadingIncludeViewModelHeaderLoading = null;
                    // widgetModel.headerLoading.get()
                    boolean viewModelHeaderLoading1Get = false;

                    if (widgetModel1 != null) {
                        loadingIncludeViewModelHeaderLoading = widgetModel1.getAllLoading();
                    }
                // Index 1 pairs with onChangeHeaderFlag. With a null model the listener is
                // removed, the flag reads as false, and the include becomes GONE.
                updateRegistration(1, loadingIncludeViewModelHeaderLoading);

                    if (loadingIncludeViewModelHeaderLoading != null) {
                        // read widgetModel.headerLoading.get()
                        viewModelHeaderLoading1Get = loadingIncludeViewModelHeaderLoading.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelHeaderLoading1Get) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read widgetModel.headerLoading.get() ? View.VISIBLE : View.GONE
                    viewModelHeaderLoadingGetViewVISIBLEViewGONE = ((viewModelHeaderLoading1Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // widgetModel.empty
                    androidx.databinding.ObservableBoolean widgetModelEmpty = null;
                    // widgetModel.empty.get()
                    boolean widgetModelEmpty1 = false;

                    if (widgetModel1 != null) {
                        widgetModelEmpty = widgetModel1.getWidgetLoading();
                    }
                // Index 2 pairs with onChangeDetailFlag. With a null model the flag reads as
                // false, so the placeholder text becomes GONE.
                updateRegistration(2, widgetModelEmpty);

                    if (widgetModelEmpty != null) {
                        // read widgetModel.empty.get()
                        widgetModelEmpty1 = widgetModelEmpty.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(widgetModelEmpty1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read widgetModel.empty.get() ? View.VISIBLE : View.GONE
                    viewModelEmptyGetViewVISIBLEViewGONE = ((widgetModelEmpty1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // These masks repeat the ones above, because the default 0 equals View.VISIBLE and would
        // show a view whose value was not computed.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.itemLoading.getRoot().setVisibility(viewModelHeaderLoadingGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.textView_holderTxt.setVisibility(viewModelEmptyGetViewVISIBLEViewGONE);
        }
        // The include's bindings run after this layout's own views are updated.
        executeBindingsOn(this.itemLoading);
    }
}
