/*
 * Binds a filter screen to an AlertFilterViewModel and a FilterHandler callback. Setters and
 * observable changes set bits in mDirtyFlags and request a rebind; executeBindings later reads
 * those bits and updates only the views they affect. Three ObservableBooleans of the view model
 * drive the visibility of three text views, and the callback's ObservableField supplies the
 * select-all label. Two click listeners send taps back to the callback through onClick. Every read
 * and write of the flags is synchronized on this, and executeBindings takes and clears them in one
 * step, so changes that arrive during a pass are kept for the next one.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elverel.app.generated.callback.ClickListener;
import com.elverel.app.ui.dashboard.company.AlertFilterViewModel;
import com.elverel.app.ui.dashboard.company.CompanySocialFragment.FilterHandler;
import com.elverel.genpact.R;

public class DashboardFilterBinding extends DashboardBinding6 implements ClickListener.ClickHandler {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Views found by id take slots 6 to 9, and slot 0 is the root. Slots 1 to 5 are views
        // reached through binding tags. That gives the 10 entries passed to mapBindings.
        VIEW_IDS.put(R.id.drawer_layout, 6);
        VIEW_IDS.put(R.id.swipeRefreshLayout_news, 7);
        VIEW_IDS.put(R.id.recyclerView_companyNews, 8);
        VIEW_IDS.put(R.id.recyclerView_filter, 9);
    }

    /**
     * Both listeners are created once in the constructor, with ids 1 and 2, and onClick tells them
     * apart by that id.
     */
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;

    private final ConstraintLayout rootLayout;
    /**
     * Bit map: 0x1 loadingFlag, 0x2 addedLoadingFlag, 0x4 select-all label, 0x8 resultLoadingFlag,
     * 0x10 callback, 0x20 view model, 0x40 full refresh. The field starts at -1, with every bit
     * set, until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public DashboardFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                INCLUDES, VIEW_IDS));
    }

    private DashboardFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots used by updateRegistration, matching cases 0 to
        // 3 in onFieldChange.
        super(bindingComponent, root, 4,
                (DrawerLayout) bindings[6],
                (TextView) bindings[3],
                (RecyclerView) bindings[8],
                (RecyclerView) bindings[9],
                (SwipeRefreshLayout) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[2]
        );
        // Clearing the tags that were used to find these views stops them being matched again.
        // setRootTag then ties the root to this binding so it can be looked up from the view.
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textFirst.setTag(null);
        this.textViewFilterSelect.setTag(null);
        this.errorMessage.setTag(null);
        this.textFourth.setTag(null);
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the first pass, run for bit 0x40,
        // attaches them to the views.
        this.clickListener1 = new ClickListener(this, 1);
        this.clickListener2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x40 is part of every mask in executeBindings, so this
            // one bit recomputes every view, and any finer bits already set are dropped.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 29 is the callback and 84 is the view model. A value of the wrong type fails the cast
        // with ClassCastException, and any other id returns false.
        if (29 == variableId) {
            setCallback((FilterHandler) variable);
            variableSet = true;
        } else if (84 == variableId) {
            setViewModel((com.elverel.app.ui.dashboard.company.AlertFilterViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(FilterHandler Callback) {
        // Bit 0x10 falls in mask 0x54, so the label is re-read on the next pass. Clicks read
        // callbackHandler at tap time, so they use the new callback at once.
        this.callbackHandler = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setViewModel(AlertFilterViewModel viewModel) {
        // Bit 0x20 is in masks 0x61, 0x62 and 0x68, so a new view model re-reads all three flags
        // and moves their observers to it.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the base
        // class schedule a rebind. A fieldId of 0 means the whole observable value changed.
        switch (localFieldId) {
            case 0:
                return onChangeFilterState((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeNewsState((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeLoadingState((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 is registered on viewModel.getLoadingFlag(). Bit 0x1 re-runs the visibility of
     * textFourth.
     */
    private boolean onChangeFilterState(ObservableBoolean filterState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is registered on viewModel.getAddedLoadingFlag(). Bit 0x2 re-runs the visibility of
     * errorMessage.
     */
    private boolean onChangeNewsState(ObservableBoolean newsState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is registered on the callback's select-all label. Bit 0x4 re-runs the text of
     * textViewFilterSelect.
     */
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is registered on viewModel.getResultLoadingFlag(). Bit 0x8 re-runs the visibility of
     * titleView.
     */
    private boolean onChangeLoadingState(ObservableBoolean loadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int callbackId, View callbackArg) {
        // callbackId is the id the ClickListener was built with. Id 2 belongs to clickListener2,
        // which is attached to textFirst. If no callback is set, the tap does nothing.
        switch (callbackId) {
            case 2:
                // callback: callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                FilterHandler callback = callbackHandler;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.applyFilters();
                }
                break;
            // Listener 1 is attached to textViewFilterSelect, the view that also shows the select-all label.
            case 1:
                // callback: callback != null
                boolean callbackJavaLangObjectNull_1 = false;
                // callback
                FilterHandler callback_1 = callbackHandler;
                // callback != null
                callbackJavaLangObjectNull_1 = (callback_1) != (null);
                if (callbackJavaLangObjectNull_1) {
                    callback_1.toggleSelectAll();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the callback and view model fixed for the whole pass, even if a setter
        // runs meanwhile.
        com.elverel.app.ui.dashboard.company.CompanySocialFragment.FilterHandler callback = callbackHandler;
        com.elverel.app.ui.dashboard.company.AlertFilterViewModel viewModel = this.viewModel;
        String selectAllLabelGet = null;
        int loadingStateAndroidViewViewGONEViewVISIBLE22 = 0;
        int filterStateGetAndroidViewViewGONEViewVISIBLE22 = 0;
        int newsStateAndroidViewViewGONEViewVISIBLE22 = 0;

        // 0x54 = 0x40 | 0x10 | 0x4: a full refresh, a new callback or a changed label. With no
        // callback, slot 2 is registered with null, which drops any earlier label observer, and
        // the label becomes null.
        if ((dirtyFlags & 0x54L) != 0) {
            androidx.databinding.ObservableField<String> selectAllLabel = null;
            if (callback != null) {
                // read callback.selectAllLabel
                selectAllLabel = callback.getSelectAllLabel();
            }
            updateRegistration(2, selectAllLabel);

            if (selectAllLabel != null) {
                // read callback.selectAllLabel.get()
                selectAllLabelGet = selectAllLabel.get();
            }
        }
        // 0x6b is the union of the three masks below (0x61 | 0x62 | 0x68), so this block is
        // skipped when only the label or the callback changed.
        if ((dirtyFlags & 0x6bL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.databinding.ObservableBoolean filterStateGet = null;
                if (viewModel != null) {
                    // read viewModel.loadingFlag
                    filterStateGet = viewModel.getLoadingFlag();
                }
                // Registering again on each pass moves the observer to the current view model's
                // flag. If there is no view model, null is registered and the flag reads as false.
                updateRegistration(0, filterStateGet);

                boolean filterStateGet_1 = false;
                if (filterStateGet != null) {
                    // read viewModel.loadingFlag.get()
                    filterStateGet_1 = filterStateGet.get();
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    // Bits 0x800 and 0x1000 record which side was taken. They are set only on this
                    // local copy, so mDirtyFlags is left unchanged.
                    dirtyFlags |= filterStateGet_1 ? 0x1000L : 0x800L;
                }
                // For example, loadingFlag true gives VISIBLE for textFourth, while false or a
                // missing view model gives GONE.
                if (filterStateGet_1 == false) {
                    filterStateGetAndroidViewViewGONEViewVISIBLE22 = android.view.View.GONE;
                } else {
                    filterStateGetAndroidViewViewGONEViewVISIBLE22 = android.view.View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.databinding.ObservableBoolean newsStateAddedLoadingFlag = null;
                if (viewModel != null) {
                    // read viewModel.addedLoadingFlag
                    newsStateAddedLoadingFlag = viewModel.getAddedLoadingFlag();
                }
                updateRegistration(1, newsStateAddedLoadingFlag);

                boolean newsStateAddedLoadingFlagGet = false;
                if (newsStateAddedLoadingFlag != null) {
                    // read viewModel.addedLoadingFlag.get()
                    newsStateAddedLoadingFlagGet = newsStateAddedLoadingFlag.get();
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags |= newsStateAddedLoadingFlagGet ? 0x400L : 0x200L;
                }
                if (newsStateAddedLoadingFlagGet == false) {
                    newsStateAndroidViewViewGONEViewVISIBLE22 = android.view.View.GONE;
                } else {
                    newsStateAndroidViewViewGONEViewVISIBLE22 = android.view.View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.databinding.ObservableBoolean loadingStateResultLoadingFlag = null;
                if (viewModel != null) {
                    // read viewModel.resultLoadingFlag
                    loadingStateResultLoadingFlag = viewModel.getResultLoadingFlag();
                }
                updateRegistration(3, loadingStateResultLoadingFlag);

                boolean loadingStateResultLoadingFlagGet = false;
                if (loadingStateResultLoadingFlag != null) {
                    // read viewModel.resultLoadingFlag.get()
                    loadingStateResultLoadingFlagGet = loadingStateResultLoadingFlag.get();
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    dirtyFlags |= loadingStateResultLoadingFlagGet ? 0x100L : 0x80L;
                }
                if (loadingStateResultLoadingFlagGet == false) {
                    loadingStateAndroidViewViewGONEViewVISIBLE22 = android.view.View.GONE;
                } else {
                    loadingStateAndroidViewViewGONEViewVISIBLE22 = android.view.View.VISIBLE;
                }
            }
        }
        // A view is written only when its mask bit is set, so one changed flag touches one view.
        // For example, dirty 0x8 updates titleView alone.
        if ((dirtyFlags & 0x68L) != 0) {
            this.titleView.setVisibility(loadingStateAndroidViewViewGONEViewVISIBLE22);
        }
        // Listeners are attached on a full refresh only, since they are final and never change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.textFirst.setOnClickListener(clickListener2);
            this.textViewFilterSelect.setOnClickListener(clickListener1);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // A null label leaves the view with no text.
            TextViewBindingAdapter.setText(this.textViewFilterSelect, selectAllLabelGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.errorMessage.setVisibility(newsStateAndroidViewViewGONEViewVISIBLE22);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.textFourth.setVisibility(filterStateGetAndroidViewViewGONEViewVISIBLE22);
        }
    }
}
