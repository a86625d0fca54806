/*
 * Concrete binding for a plan selection screen. It inflates eighteen view slots, including an
 * included loading layout, and binds one variable, a PlanViewModel. Each change to the view model,
 * its loading ObservableBoolean, its selected-plan ObservableField or the included layout sets a
 * bit in mDirtyFlags. executeBindings then reads and clears those bits, updates only the affected
 * views and passes pending work on to the included binding. A click on the main button comes back
 * through onClick to the view model.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.android.material.appbar.AppBarLayout;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.generated.callback.ClickListener;
import com.elverel.app.ui.profileBundles.PlanViewModel;
import com.elverel.genpact.R;

public class ProfileBundlesBinding extends AppBarBinding implements ClickListener.ClickHandler {
    /**
     * Describes the included loading layout so mapBindings can inflate it into its own slot.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Click listener with source id 1. It calls back into onClick on this binding.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Bits: 1 = included loading layout, 2 = loading flag, 4 = selected plan, 8 = view model, 16 =
     * full invalidate. Bits 32 to 1024 are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    static {
        // The size 18 matches the slot count given to mapBindings.
        IncludedLayouts includedLayouts = new IncludedLayouts(18);
        sIncludes = includedLayouts;
        // The include sits inside the root (slot 0), and its binding lands in slot 7.
        includedLayouts.setIncludes(0, new String[]{"item_loading_xiq"}, new int[]{7}, new int[]{R.layout.item_loading_xiq});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appBar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.imageView_banner, 10);
        sViewsWithIds.put(R.id.textView_planText, 11);
        sViewsWithIds.put(R.id.plan100, 12);
        sViewsWithIds.put(R.id.save_badge2, 13);
        sViewsWithIds.put(R.id.myImageView2, 14);
        sViewsWithIds.put(R.id.save_badge2_text, 15);
        sViewsWithIds.put(R.id.textView_contact, 16);
        sViewsWithIds.put(R.id.textView_subsText, 17);
    }

    public ProfileBundlesBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 2 to 6 hold views that have binding expressions but no id; slots 8 to 17 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ProfileBundlesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three ids handled in onFieldChange: 0 is the
        // loading layout, 1 is the loading flag and 2 is the selected plan.
        super(bindingComponent, root, 3, (AppBarLayout) bindings[8], (Button) bindings[6], (ImageView) bindings[10], (ImageView) bindings[2], (AppCompatImageView) bindings[14], (CardView) bindings[12], (LoadingItemBinding) bindings[7], (RelativeLayout) bindings[13], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[3], (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[17], (Toolbar) bindings[9]);
        this.mDirtyFlags = -1;
        // Clearing the tags that mapBindings used to locate these views leaves the views untagged
        // after binding.
        this.mButton.setTag(null);
        this.mImageView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mSubtitle.setTag(null);
        this.mDescription.setTag(null);
        this.mDate.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll, so that the first pass, which has bit 16
        // set, can attach it to the button.
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        // localFieldId is the slot given to updateRegistration or the contained binding, and each
        // slot maps to one dirty bit.
        if (localFieldId == 0) {
            return onChangeItemLoading((LoadingItemBinding) object, branch);
        }
        if (localFieldId == 1) {
            return onChangeBundleStatus((ObservableBoolean) object, branch);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeBundles((ObservableField) object, branch);
    }

    private boolean onChangeItemLoading(LoadingItemBinding ItemLoading, int branch) {
        // Only branch 0, a change to the whole object, marks the binding dirty; a change to a
        // single property of the include is ignored.
        if (branch != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeBundleStatus(ObservableBoolean BundleStatus, int branch) {
        if (branch != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeBundles(ObservableField<PlanViewModel.PlanSelect> Bundles, int branch) {
        if (branch != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public void setViewModel(@Nullable PlanViewModel ViewModel) {
        // Stores the model, sets bit 8, signals property id 84 (the same id setVariable accepts)
        // and schedules a rebind.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is rejected, so the caller can try a different binding.
        if (84 != variableId) {
            return false;
        }
        setViewModel((PlanViewModel) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change that arrives while views
            // are updating sets new bits for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PlanViewModel viewModel = this.mViewModel;
        boolean buttonEnabled = false;
        int buttonVisibility = 0;
        int imageViewVisibility = 0;
        int rootBackgroundColor = 0;
        int descriptionTextColor = 0;
        int descriptionBackgroundRes = 0;
        int mSubtitleTextColor = 0;
        // 30 = 2|4|8|16. The block runs if the loading flag, the plan, the model or a full
        // invalidate is pending.
        if ((30 & j) != 0) {
            // 26 = 2|8|16. It also covers the model, because a new model may bring a different
            // loading observable.
            if ((j & 26) != 0) {
                ObservableBoolean observableBoolean = null;
                if (viewModel != null) {
                    observableBoolean = viewModel.getLoading();
                }
                // Points local field 1 at the current observable. A new model replaces the old
                // subscription, and null drops it.
                updateRegistration(1, observableBoolean);
                boolean loading = false;
                if (observableBoolean != null) {
                    loading = observableBoolean.get();
                }
                if ((j & 26) != 0) {
                    if (loading) {
                        j |= 64;
                        j |= 256;
                    } else {
                        j |= 32;
                        j |= 128;
                    }
                }
                buttonEnabled = !loading;
                // For example, when loading is true the button is disabled and the included
                // loading view is VISIBLE (0); otherwise it is GONE (8).
                buttonVisibility = loading ? 0 : 8;
            }
            // 28 = 4|8|16. This is the plan branch.
            if ((j & 28) != 0) {
                ObservableField<PlanViewModel.PlanSelect> Bundles = null;
                if (viewModel != null) {
                    Bundles = viewModel.getPlans();
                }
                // Subscribes local field 2 to the current plans field, so that a later set() on it
                // raises bit 4.
                updateRegistration(2, Bundles);
                PlanViewModel.PlanSelect plan = null;
                if (Bundles != null) {
                    plan = Bundles.get();
                }
                boolean selected = false;
                // With no plan, the colours and background stay 0 and selected stays false, which
                // hides the image.
                if (plan != null) {
                    rootBackgroundColor = plan.getBackgroundColor();
                    selected = plan.isSelected();
                    descriptionTextColor = plan.getPriceColor();
                    mSubtitleTextColor = plan.getTextColor();
                    descriptionBackgroundRes = plan.getPriceBackground();
                }
                if ((j & 28) != 0) {
                    if (selected) {
                        j |= 1024;
                    } else {
                        j |= 512;
                    }
                }
                // The image stays in the layout but is hidden while the plan is not selected
                imageViewVisibility = selected ? 0 : 4;
            }
        }
        // Views are only written when their bits were dirty, so an unrelated change leaves them
        // alone.
        if ((j & 26) != 0) {
            this.mButton.setEnabled(buttonEnabled);
            this.mInclude.getRoot().setVisibility(buttonVisibility);
        }
        // Bit 16 is set only by invalidateAll, so the click listener is attached on a full rebind
        // and not on each change.
        if ((j & 16) != 0) {
            this.mButton.setOnClickListener(this.mCallback1);
        }
        if ((j & 28) != 0) {
            this.mImageView.setVisibility(imageViewVisibility);
            // The plan's colour and background values are passed as read, or 0 when there is no
            // plan. The subtitle and date share the plan's text colour.
            BindingAdapters.setBackgroundColorRes(this.mboundView1, rootBackgroundColor);
            BindingAdapters.setTextColorRes(this.mSubtitle, mSubtitleTextColor);
            BindingAdapters.setTextColorRes(this.mDescription, descriptionTextColor);
            BindingAdapters.setBackgroundRes(this.mDescription, descriptionBackgroundRes);
            BindingAdapters.setTextColorRes(this.mDate, mSubtitleTextColor);
        }
        // Runs any pending bindings of the included layout in the same pass.
        executeBindingsOn(this.mInclude);
    }

    @Override
    public final void onClick(int source, View callbackArg_0) {
        // There is one callback, so the source id is not checked. The click does nothing while no
        // view model is set.
        PlanViewModel viewModel = this.mViewModel;
        boolean viewModelNotNull = false;
        if (viewModel != null) {
            viewModelNotNull = true;
        }
        if (viewModelNotNull) {
            viewModel.selectDefaultTab();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns bit 16 instead of OR-ing it in, which also drops any pending partial
            // bits, because a full rebind covers them.
            this.mDirtyFlags = 16;
        }
        this.mInclude.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding or the included binding still needs a pass.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
