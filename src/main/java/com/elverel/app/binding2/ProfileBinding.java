/*
 * Binds a person's profile screen. A detail record fills the header texts and image, a personality
 * record fills the archetype subtitle, a section router and a view model receive clicks, and the
 * view model's loading flag swaps the content for an included loading layout. Setters store a
 * value, set one dirty bit and request a rebind; executeBindings snapshots the bits, recomputes
 * only the blocks whose mask matches, then binds the included layout. Observable changes arrive
 * through onFieldChange under local ids 0 and 1 and feed the same dirty bits.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.Archetype;
import com.elverel.app.model.PersonDetail;
import com.elverel.app.model.PersonPersonality;
import com.elverel.app.generated.callback.ClickListener;
import com.elverel.app.ui.profile.FragmentRouter;
import com.elverel.app.ui.profile.ShareViewModel;
import com.elverel.genpact.R;

public class ProfileBinding extends CompanyProfileBinding2 implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final SimpleDraweeView profileImage;
    @NonNull
    private final View.OnClickListener callback2;
    @NonNull
    private final View.OnClickListener callback3;
    @NonNull
    private final View.OnClickListener callback1;
    // dirty bits: 0x1 loadingItem, 0x2 viewModel loading, 0x4 industryItem, 0x8 section,
    // 0x10 serviceLineItem, 0x20 viewModel, 0x40 full rebind
    private long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(28);
        // Index 0, the root, includes the loading layout; its binding lands in slot 11 and is
        // passed to the parent as the LoadingItemBinding.
        includedLayouts.setIncludes(0, new String[]{"item_loading_xiq"}, new int[]{11}, new int[]{R.layout.item_loading_xiq});
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.profileUpdating, 12);
        sparseViewIds.put(R.id.textView_profileUpdate, 13);
        sparseViewIds.put(R.id.dismiss_profileRefresh, 14);
        sparseViewIds.put(R.id.appBarLayout, 15);
        sparseViewIds.put(R.id.collapsing_toolbar, 16);
        sparseViewIds.put(R.id.imageView1, 17);
        sparseViewIds.put(R.id.imageView_triangle, 18);
        sparseViewIds.put(R.id.recyclerView_personalityTypes, 19);
        sparseViewIds.put(R.id.labelBarrier1, 20);
        sparseViewIds.put(R.id.buttonsLayout, 21);
        sparseViewIds.put(R.id.button_ProfileDownload, 22);
        sparseViewIds.put(R.id.labelBarrier, 23);
        sparseViewIds.put(R.id.tab_layout, 24);
        sparseViewIds.put(R.id.tabs_profile, 25);
        sparseViewIds.put(R.id.recyclerView_profile, 26);
        sparseViewIds.put(R.id.textView_updateProfile, 27);
    }

    public ProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: indices 0 to 11 come from the layout and the include, and 12 to 27 from the id
        // map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, includedLayouts, sparseViewIds));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable ids, matching ids 0 and 1 dispatched in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[15]
                , (android.widget.Button) bindings[22]
                , (android.widget.LinearLayout) bindings[21]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.FrameLayout) bindings[17]
                , (com.elverel.app.ui.PersonalityGradientView) bindings[18]
                , (androidx.constraintlayout.widget.Barrier) bindings[23]
                , (androidx.constraintlayout.widget.Barrier) bindings[20]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (LoadingItemBinding) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[26]
                , (androidx.cardview.widget.CardView) bindings[24]
                , (com.google.android.material.tabs.TabLayout) bindings[25]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.Button) bindings[9]
                , (android.widget.Button) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[27]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profileImage = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.profileImage.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.summaryText.setTag(null);
        this.detailText.setTag(null);
        this.footerText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        callback2 = new ClickListener(this, 2);
        callback3 = new ClickListener(this, 3);
        callback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        // The included loading layout keeps its own dirty state, so it is invalidated too;
        // otherwise it would keep stale content after a full rebind.
        loadingItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings also
        // drives that layout.
        if (loadingItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Four variable ids are recognised; an unknown id leaves every field untouched and returns
        // false.
        if (24 == variableId) {
            setIndustryItem((PersonDetail) variableValue);
        } else if (13 == variableId) {
            setSection((FragmentRouter.CompanySection) variableValue);
        } else if (53 == variableId) {
            setServiceLineItem((PersonPersonality) variableValue);
        } else if (84 == variableId) {
            setViewModel((ShareViewModel) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSection(@Nullable FragmentRouter.CompanySection Section) {
        this.mSection = Section;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setIndustryItem(@Nullable PersonDetail IndustryItem) {
        this.mIndustryItem = IndustryItem;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setServiceLineItem(@Nullable PersonPersonality ServiceLineItem) {
        this.mServiceLineItem = ServiceLineItem;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    public void setViewModel(@Nullable ShareViewModel ViewModel) {
        // The view model is held in mProfile, the field that onClick and executeBindings read.
        this.mProfile = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                PersonDetail IndustryItem = mIndustryItem;
                FragmentRouter.CompanySection Section = mSection;
                // industryItem != null
                boolean IndustryItemJavaLangObjectNull = false;
                // section != null
                boolean SectionJavaLangObjectNull = false;


                IndustryItemJavaLangObjectNull = (IndustryItem) != (null);
                SectionJavaLangObjectNull = (Section) != (null);
                // Both the router and the detail must be present, or the click does nothing; the
                // detail supplies the company id and name passed to select.
                if (SectionJavaLangObjectNull && IndustryItemJavaLangObjectNull) {


                    Section.select(IndustryItem.getCompanyid(), IndustryItem.getCompanyname());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // viewModel
                ShareViewModel ViewModel = mProfile;


                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                // A click that arrives before a view model is set is ignored instead of throwing.
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.shareOnLinkedIn();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // viewModel
                ShareViewModel ViewModel = mProfile;


                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.openShareScreen();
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
        // field variables
        final PersonPersonality ServiceLineItem = this.mServiceLineItem;
        final PersonDetail IndustryItem = this.mIndustryItem;
        final ShareViewModel ViewModel = this.mProfile;
        // variable values
        String serviceLineItemArchetypeArchetype = null;
        String industryItemTwitterHandlerIndustryItemTwitterHandlerJavaLangStringLength0StringBuilder = null;
        boolean industryItemTwitterHandlerJavaLangStringLength0 = false;
        java.lang.String industryItemDesignation = null;
        boolean industryItemDesignationJavaLangStringLength0 = false;
        java.lang.String industryItemName = null;
        java.lang.String industryItemLocation = null;
        boolean industryItemLocationJavaLangStringLength0 = false;
        java.lang.String industryItemFollowers = null;
        boolean industryItemFollowersJavaLangStringLength0 = false;
        java.lang.String industryItemCompanyName = null;
        boolean industryItemCompanyNameJavaLangStringLength0 = false;
        java.lang.String industryItemLinkedin = null;
        boolean industryItemLinkedinJavaLangStringLength0 = false;
        java.lang.String industryItemImage = null;
        boolean viewModelLoadingGet = false;

        // Mask 0x62 is 0x2 (loading flag changed), 0x20 (view model replaced) or 0x40 (full
        // rebind).
        if ((dirtyFlags & 0x62L) != 0) {
            final ObservableBoolean viewModelLoading = ((ViewModel != null) ? ViewModel.getLoading() : null);
            // Registers the current loading observable under local id 1 so its changes reach
            // onChangeViewModel; passing null drops any earlier registration, as when the view
            // model is cleared.
            updateRegistration(1, viewModelLoading);
            // With no view model or no flag the value is false, so the content is shown and the
            // loading layout hidden.
            viewModelLoadingGet = (viewModelLoading != null) ? viewModelLoading.get() : false;

            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModelLoadingGet) {
                    dirtyFlags |= 0x4000L | 0x10000L;
                } else {
                    dirtyFlags |= 0x2000L | 0x8000L;
                }
            }
        }
        // Mask 0x50 is 0x10 (personality replaced) or 0x40; a missing personality or archetype
        // leaves the subtitle text null.
        if ((dirtyFlags & 0x50L) != 0) {
            final Archetype ServiceLineItemArchetype = (ServiceLineItem != null ? ServiceLineItem.getArchetype() : null);
            serviceLineItemArchetypeArchetype = ((ServiceLineItemArchetype != null) ? ServiceLineItemArchetype.getArchetype() : null);
        }
        // Mask 0x44 is 0x4 (detail replaced) or 0x40. When the detail is null every string stays
        // null and every length test below is false, which hides all the optional views.
        if ((dirtyFlags & 0x44L) != 0) {
            java.lang.String industryItemTwitterHandler = null;
            if (IndustryItem != null) {
                industryItemImage = IndustryItem.getImage();
                industryItemTwitterHandler = IndustryItem.getTwitterhandler();
                industryItemDesignation = IndustryItem.getDesignation();
                industryItemName = IndustryItem.getName();
                industryItemLocation = IndustryItem.getLocation();
                industryItemFollowers = IndustryItem.getFollowers();
                industryItemCompanyName = IndustryItem.getCompanyname();
                industryItemLinkedin = IndustryItem.getLinkedin();
            }
            // Each length test treats null like empty: a handle of length 5 gives true, while null
            // or "" gives false.
            industryItemTwitterHandlerJavaLangStringLength0 = ((industryItemTwitterHandler != null) ? industryItemTwitterHandler.length() : 0) > 0;
            // The "@" prefix is always added; whether the button showing it is visible depends
            // only on the length test above.
            industryItemTwitterHandlerIndustryItemTwitterHandlerJavaLangStringLength0StringBuilder = "@" +
                    ((industryItemTwitterHandler != null) ? industryItemTwitterHandler : null);
            industryItemDesignationJavaLangStringLength0 = ((industryItemDesignation != null) ? industryItemDesignation.length() : 0) > 0;
            industryItemLocationJavaLangStringLength0 = ((industryItemLocation != null) ? industryItemLocation.length() : 0) > 0;
            industryItemFollowersJavaLangStringLength0 = ((industryItemFollowers != null) ? industryItemFollowers.length() : 0) > 0;
            industryItemCompanyNameJavaLangStringLength0 = ((industryItemCompanyName != null) ? industryItemCompanyName.length() : 0) > 0;
            industryItemLinkedinJavaLangStringLength0 = ((industryItemLinkedin != null) ? industryItemLinkedin.length() : 0) > 0;

            if ((dirtyFlags & 0x44L) != 0) {
                if (industryItemTwitterHandlerJavaLangStringLength0) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x44L) != 0) {
                if (industryItemDesignationJavaLangStringLength0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x44L) != 0) {
                if (industryItemLocationJavaLangStringLength0) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x44L) != 0) {
                if (industryItemFollowersJavaLangStringLength0) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x44L) != 0) {
                if (industryItemCompanyNameJavaLangStringLength0) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x44L) != 0) {
                if (industryItemLinkedinJavaLangStringLength0) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, serviceLineItemArchetypeArchetype);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The content and the loading layout are mutually exclusive: loading true hides the
            // coordinator and shows the loading root, and false does the reverse.
            this.coordinatorLayout.setVisibility((viewModelLoadingGet) ? android.view.View.GONE : android.view.View.VISIBLE);
            this.loadingItem.getRoot().setVisibility((viewModelLoadingGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Each optional text view is shown only when its value is non-empty; for example, an
            // empty designation hides detailText even though its text is still set.
            BindingAdapters.setDraweeImageWithParent(this.profileImage, industryItemImage);
            TextViewBindingAdapter.setText(this.titleText, industryItemLocation);
            this.titleText.setVisibility((industryItemLocationJavaLangStringLength0) ? android.view.View.VISIBLE : android.view.View.GONE);
            TextViewBindingAdapter.setText(this.summaryText, industryItemCompanyName);
            this.summaryText.setVisibility((industryItemCompanyNameJavaLangStringLength0) ? android.view.View.VISIBLE : android.view.View.GONE);
            TextViewBindingAdapter.setText(this.detailText, industryItemDesignation);
            this.detailText.setVisibility((industryItemDesignationJavaLangStringLength0) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.footerText.setVisibility((industryItemFollowersJavaLangStringLength0) ? android.view.View.VISIBLE : android.view.View.GONE);
            TextViewBindingAdapter.setText(this.primaryButton, industryItemTwitterHandlerIndustryItemTwitterHandlerJavaLangStringLength0StringBuilder);
            this.primaryButton.setVisibility((industryItemTwitterHandlerJavaLangStringLength0) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.secondaryButton.setVisibility((industryItemLinkedinJavaLangStringLength0) ? android.view.View.VISIBLE : android.view.View.GONE);
            TextViewBindingAdapter.setText(this.statusText, industryItemName);
        }
        // Listeners are attached only on a full rebind, which the constructor triggers. Because
        // they read the fields at click time, later setter calls need no re-attachment.
        if ((dirtyFlags & 0x40L) != 0) {
            // summaryText runs case 1 (section select), primaryButton runs case 3 (share screen)
            // and secondaryButton runs case 2 (LinkedIn share).
            this.summaryText.setOnClickListener(callback1);
            this.primaryButton.setOnClickListener(callback3);
            this.secondaryButton.setOnClickListener(callback2);
        }
        // The included layout is bound last, after its root visibility was set in this pass.
        ViewDataBinding.executeBindingsOn(loadingItem);
    }

    private boolean onChangeLoading(LoadingItemBinding Loading, int fieldId) {
        // Only field id 0 sets the dirty bit and returns true; returning false for other ids means
        // the library requests no rebind for them.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ObservableBoolean ViewModelLoading, int fieldId) {
        // A change to the loading flag sets 0x2, which is part of mask 0x62, so the next pass
        // re-evaluates both loading visibilities.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 1 is the loading flag registered in executeBindings, and id 0 is handled as the
        // included loading layout; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((LoadingItemBinding) object, fieldId);
            case 1:
                return onChangeViewModel((ObservableBoolean) object, fieldId);
        }
        return false;
    }
}
