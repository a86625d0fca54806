/*
 * Binds a company summary layout to its data and forwards its clicks to a view model. Each setter
 * stores a value in an inherited field, sets one bit in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and, for each set bit, pushes text,
 * visibility, an image or listeners onto the matching views. Views are resolved once by
 * mapBindings into a 24-slot array that the constructor casts by index. Two observables are
 * tracked: the included loading layout (local field 0) and the view model's loading flag (local
 * field 1). Clicks come back through ClickListener objects tagged with a source id and are routed
 * by onClick.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.Company;
import com.elverel.app.generated.callback.ClickListener;
import com.elverel.app.ui.dashboard.company.SummaryViewModel;

public class CompanyInfoBinding2 extends PlanBinding implements ClickListener.ClickHandler {

    /**
     * Holds 24 binding slots, the same count that mapBindings is given, so each index used in the
     * constructor must stay below 24.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(24);
    /**
     * Maps view resource ids to slots 13 to 23; the constructor reads those slots and casts them
     * to the view types expected by the superclass.
     */
    private static final SparseIntArray viewsWithIds;
    // Each bit marks a variable or observable that changed since the last rebind.
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final SimpleDraweeView logoImage;
    /**
     * Created once in the constructor and attached only when executeBindings sees the
     * full-invalidation bit 0x8000, so they are never re-attached on partial rebinds.
     */
    private final View.OnClickListener websiteClickListener;
    private final View.OnClickListener locationClickListener;
    private final View.OnClickListener addressClickListener;
    private final View.OnClickListener companyClickListener;

    static {
        // Includes item_loading_xiq under the root (index 0) into slot 12, which the constructor
        // casts to LoadingItemBinding.
        includedLayouts.setIncludes(0, new String[] {"item_loading_xiq"}, new int[] {12}, new int[] {com.elverel.genpact.R.layout.item_loading_xiq});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.elverel.genpact.R.id.companyInfoLayout, 13);
        viewsWithIds.put(com.elverel.genpact.R.id.appBarLayout, 14);
        viewsWithIds.put(com.elverel.genpact.R.id.collapsing_toolbar, 15);
        viewsWithIds.put(com.elverel.genpact.R.id.view1, 16);
        viewsWithIds.put(com.elverel.genpact.R.id.imageView_companyLogo, 17);
        viewsWithIds.put(com.elverel.genpact.R.id.textLayout, 18);
        viewsWithIds.put(com.elverel.genpact.R.id.barrier1, 19);
        viewsWithIds.put(com.elverel.genpact.R.id.buttonsLayout, 20);
        viewsWithIds.put(com.elverel.genpact.R.id.tab_layout, 21);
        viewsWithIds.put(com.elverel.genpact.R.id.tabs_company, 22);
        viewsWithIds.put(com.elverel.genpact.R.id.recyclerView_companyInfo, 23);
    }

    public CompanyInfoBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and fills the 24-entry array that the private
        // constructor reads by fixed index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, includedLayouts, viewsWithIds));
    }

    private CompanyInfoBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 is the number of local observable fields: 0 is the included loading binding and 1
        // is the view model's loading flag, matching onFieldChange.
        super(bindingComponent, view, 2, (AppBarLayout) bindings[14], (Barrier) bindings[19], (Button) bindings[5],
                (Button) bindings[10], (Button) bindings[9], (Button) bindings[11], (LinearLayout) bindings[20],
                (CollapsingToolbarLayout) bindings[15], (CoordinatorLayout) bindings[13], (CardView) bindings[17],
                (LoadingItemBinding) bindings[12], (RecyclerView) bindings[23], (CardView) bindings[21],
                (TabLayout) bindings[22], (LinearLayout) bindings[18], (TextView) bindings[8], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[6],
                (ImageView) bindings[16]);
        // Clears the tag on each view that mapBindings used to locate it.
        buttonCompanyDetails.setTag(null);
        buttonWebsite.setTag(null);
        buttonAction.setTag(null);
        buttonAddress.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        logoImage = (SimpleDraweeView) bindings[1];
        logoImage.setTag(null);
        textEmail.setTag(null);
        textCompanyName.setTag(null);
        textPhone.setTag(null);
        textLocation.setTag(null);
        marketCap.setTag(null);
        textViewTicker.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(view);
        // These source ids (1 location, 2 company details, 3 website, 4 address) must match the
        // branches in onClick.
        websiteClickListener = new ClickListener(this, 3);
        locationClickListener = new ClickListener(this, 1);
        addressClickListener = new ClickListener(this, 4);
        companyClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Field id 0 means the included binding changed as a whole; this sets bit 0x1 and returns true
     * so a rebind is scheduled, while any other field id is ignored.
     */
    private boolean onChangeItemLoading(LoadingItemBinding loadingItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x2, which is part of the 0xa002 mask in executeBindings, so only the loading
     * overlay's visibility is recomputed.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32768 is 0x8000, a bit that every mask in executeBindings includes, so the next pass
            // recomputes every view; plain assignment also drops any older bits.
            dirtyFlags = 32768L;
        }
        // Also invalidates the included loading layout so it redraws in the same pass through
        // executeBindingsOn.
        itemLoading.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return onChangeItemLoading((LoadingItemBinding) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Each variable id is routed to its setter with a cast, so a value of the wrong type
        // throws ClassCastException; an unknown id returns false so the caller can tell it was not
        // accepted.
        if (78 == variableId) {
            setPlanId((String) value);
        } else if (36 == variableId) {
            setTitle((String) value);
        } else if (77 == variableId) {
            setSubtitle((String) value);
        } else if (19 == variableId) {
            setIsTrial((String) value);
        } else if (42 == variableId) {
            setPlan((String) value);
        } else if (39 == variableId) {
            setVerified((Boolean) value);
        } else if (17 == variableId) {
            setIsPublic((Boolean) value);
        } else if (14 == variableId) {
            setCompanyInfo((Company) value);
        } else if (75 == variableId) {
            setTicker((String) value);
        } else if (15 == variableId) {
            setCurrency((String) value);
        } else if (20 == variableId) {
            setDuration((String) value);
        } else if (84 == variableId) {
            setViewModel((SummaryViewModel) value);
        } else {
            if (40 != variableId) {
                return false;
            }
            setMarketCapValue((String) value);
        }
        return true;
    }

    @Override
    public void setCurrency(String s) {
        mCurrency = s;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setIsPublic(Boolean b) {
        // Stores into mTrial, which controls the visibility of buttonCompanyDetails through bit
        // 0x100.
        mTrial = b;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setIsTrial(String s) {
        // Stores into mEmail, which supplies the text and visibility of textEmail through bit
        // 0x20.
        mEmail = s;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setDuration(String s) {
        // Stores into mLocation, which sets the text of textLocation (mask 0x9000) and is the link
        // opened by click source 1.
        mLocation = s;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setTitle(String s) {
        // Stores into mPhone, which drives the text of textPhone and hides it when empty, through
        // bit 0x8.
        mPhone = s;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setVerified(Boolean b) {
        // Stores into mVerified, which shows or hides buttonAction through bit 0x80; a null value
        // hides it.
        mVerified = b;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setMarketCapValue(String s) {
        // Stores into mWebsite, which controls the visibility of buttonWebsite (mask 0xc000) and
        // is the link opened by click source 3.
        mWebsite = s;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        SummaryViewModel viewModel;
        String link;
        if (sourceId != 1) {
            if (sourceId == 2) {
                Company company = mCompanyInfo;
                SummaryViewModel companyViewModel = mViewModel;
                if (companyViewModel != null && company != null) {
                    companyViewModel.openCompany(company.getCompanyId(), company.getName());
                }
                return;
            }
            if (sourceId != 3) {
                if (sourceId != 4) {
                    return;
                }
                String address = mAddress;
                SummaryViewModel addressViewModel = mViewModel;
                if (addressViewModel != null) {
                    addressViewModel.openUrl(address);
                }
                return;
            }
            viewModel = mViewModel;
            link = mWebsite;
            if (viewModel == null) {
                return;
            }
        } else {
            viewModel = mViewModel;
            link = mLocation;
            if (viewModel == null) {
                return;
            }
        }
        viewModel.openUrl(link);
    }

    @Override
    public void setPlan(String s) {
        // Stores into mDescription, which shows marketCap when non-empty, through bit 0x40.
        mDescription = s;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setTicker(String s) {
        // Stores into mLogoUrl, which supplies the text and visibility of textViewTicker through
        // bit 0x400.
        mLogoUrl = s;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String s) {
        // Stores into mIndustry, which becomes the text of buttonAddress and hides it when empty,
        // through bit 0x10.
        mIndustry = s;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setPlanId(String s) {
        // Bit 0x4 is in no mask of executeBindings, so mAddress only takes effect when click
        // source 4 reads it.
        mAddress = s;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    public void setCompanyInfo(Company company) {
        // Sets bit 0x200 so the company name text is refreshed; onClick source 2 also reads the
        // stored company.
        mCompanyInfo = company;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public void setViewModel(SummaryViewModel summaryViewModel) {
        // Bit 0x2000 is in the loading mask 0xa002, so a new view model makes executeBindings move
        // the loading-flag registration to the new model's flag.
        mViewModel = summaryViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the bits under the lock, so a setter running during this pass sets
            // a fresh bit and schedules another rebind rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String phone = mPhone;
        String industry = mIndustry;
        String email = mEmail;
        String description = mDescription;
        Boolean verified = mVerified;
        Boolean trial = mTrial;
        Company companyInfo = mCompanyInfo;
        String logoUrl = mLogoUrl;
        String currency = mCurrency;
        String location = mLocation;
        SummaryViewModel viewModel = mViewModel;
        String website = mWebsite;

        // Each mask pairs one value's bit with 0x8000. For example, after setTitle the flags hold
        // 0x8, so 0x8 & 0x8008 is non-zero; a phone of "" or null has length 0 and becomes GONE.
        long phoneFlags = dirtyFlags & 0x8008L;
        int phoneVisibility;
        if (phoneFlags != 0L) {
            boolean hasPhone = (phone != null ? phone.length() : 0) > 0;
            if (phoneFlags != 0L) {
                // Records the chosen branch in a high bit of the local copy only; the field
                // this.dirtyFlags was already cleared.
                dirtyFlags |= hasPhone ? 8388608L : 4194304L;
            }
            phoneVisibility = hasPhone ? View.VISIBLE : View.GONE;
        } else {
            // The placeholder 0 (VISIBLE) is never applied, because the matching setVisibility
            // below is guarded by the same mask.
            phoneVisibility = 0;
        }

        long industryFlags = dirtyFlags & 0x8010L;
        int industryVisibility;
        if (industryFlags != 0L) {
            int industryLength;
            if (industry != null) {
                industryLength = industry.length();
            } else {
                industryLength = 0;
            }
            boolean hasIndustry = industryLength > 0;
            if (industryFlags != 0L) {
                dirtyFlags |= hasIndustry ? 134217728L : 67108864L;
            }
            industryVisibility = hasIndustry ? View.VISIBLE : View.GONE;
        } else {
            industryVisibility = 0;
        }

        long emailFlags = dirtyFlags & 0x8020L;
        int emailVisibility;
        if (emailFlags != 0L) {
            boolean hasEmail = (email != null ? email.length() : 0) > 0;
            if (emailFlags != 0L) {
                dirtyFlags |= hasEmail ? 33554432L : 16777216L;
            }
            emailVisibility = hasEmail ? View.VISIBLE : View.GONE;
        } else {
            emailVisibility = 0;
        }

        long descriptionFlags = dirtyFlags & 0x8040L;
        int descriptionVisibility;
        if (descriptionFlags != 0L) {
            boolean hasDescription = (description != null ? description.length() : 0) > 0;
            if (descriptionFlags != 0L) {
                dirtyFlags |= hasDescription ? 8589934592L : 4294967296L;
            }
            descriptionVisibility = hasDescription ? View.VISIBLE : View.GONE;
        } else {
            descriptionVisibility = 0;
        }

        long verifiedFlags = dirtyFlags & 0x8080L;
        int verifiedVisibility;
        if (verifiedFlags != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset value hides the view.
            boolean isVerified = ViewDataBinding.safeUnbox(verified);
            if (verifiedFlags != 0L) {
                dirtyFlags |= isVerified ? 2147483648L : 1073741824L;
            }
            verifiedVisibility = isVerified ? View.VISIBLE : View.GONE;
        } else {
            verifiedVisibility = 0;
        }

        long trialFlags = dirtyFlags & 0x8100L;
        int trialVisibility;
        if (trialFlags != 0L) {
            boolean isTrial = ViewDataBinding.safeUnbox(trial);
            if (trialFlags != 0L) {
                dirtyFlags |= isTrial ? 131072L : 65536L;
            }
            trialVisibility = isTrial ? View.VISIBLE : View.GONE;
        } else {
            trialVisibility = 0;
        }

        // Looked up only when bit 0x200 or 0x8000 is set; otherwise it stays null, and setText is
        // skipped under the same mask.
        String companyName = (dirtyFlags & 0x8200L) != 0L && companyInfo != null ? companyInfo.getName() : null;

        long logoUrlFlags = dirtyFlags & 0x8400L;
        int logoUrlVisibility;
        if (logoUrlFlags != 0L) {
            boolean hasLogoUrl = (logoUrl != null ? logoUrl.length() : 0) > 0;
            if (logoUrlFlags != 0L) {
                dirtyFlags |= hasLogoUrl ? 524288L : 262144L;
            }
            logoUrlVisibility = hasLogoUrl ? View.VISIBLE : View.GONE;
        } else {
            logoUrlVisibility = 0;
        }

        // With the view model bit set, the flag at local field 1 is re-registered, replacing any
        // earlier registration. A null view model or flag counts as not loading, which makes the
        // overlay GONE.
        long loadingFlags = dirtyFlags & 0xa002L;
        int loadingVisibility;
        if (loadingFlags != 0L) {
            ObservableBoolean viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
            updateRegistration(1, viewModelLoading);
            boolean isLoading;
            if (viewModelLoading != null) {
                isLoading = viewModelLoading.get();
            } else {
                isLoading = false;
            }
            if (loadingFlags != 0L) {
                dirtyFlags |= isLoading ? 2097152L : 1048576L;
            }
            loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
        } else {
            loadingVisibility = 0;
        }

        long websiteFlags = dirtyFlags & 0xc000L;
        int websiteVisibility;
        if (websiteFlags != 0L) {
            boolean hasWebsite = (website != null ? website.length() : 0) > 0;
            if (websiteFlags != 0L) {
                dirtyFlags |= hasWebsite ? 536870912L : 268435456L;
            }
            websiteVisibility = hasWebsite ? View.VISIBLE : View.GONE;
        } else {
            websiteVisibility = 0;
        }

        // Listeners never change, so they are set only on a full invalidation; the first pass
        // always has this bit set.
        if ((dirtyFlags & 0x8000L) != 0L) {
            buttonCompanyDetails.setOnClickListener(companyClickListener);
            buttonWebsite.setOnClickListener(websiteClickListener);
            buttonAddress.setOnClickListener(addressClickListener);
            textLocation.setOnClickListener(locationClickListener);
        }
        if ((dirtyFlags & 0x8100L) != 0L) {
            // buttonCompanyDetails follows the value stored by setIsPublic, not the company info.
            buttonCompanyDetails.setVisibility(trialVisibility);
        }
        if ((dirtyFlags & 0xc000L) != 0L) {
            buttonWebsite.setVisibility(websiteVisibility);
        }
        if ((dirtyFlags & 0x8080L) != 0L) {
            buttonAction.setVisibility(verifiedVisibility);
        }
        if ((dirtyFlags & 0x8010L) != 0L) {
            // buttonAddress shows the industry value as its text, while its click opens mAddress.
            TextViewBindingAdapter.setText(buttonAddress, industry);
            buttonAddress.setVisibility(industryVisibility);
        }
        if ((0x8800L & dirtyFlags) != 0L) {
            BindingAdapters.setDraweeImage(logoImage, currency);
        }
        if ((dirtyFlags & 0xa002L) != 0L) {
            // Shows the included layout's root view only while the view model reports loading.
            itemLoading.getRoot().setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x8020L) != 0L) {
            TextViewBindingAdapter.setText(textEmail, email);
            textEmail.setVisibility(emailVisibility);
        }
        if ((dirtyFlags & 0x8200L) != 0L) {
            TextViewBindingAdapter.setText(textCompanyName, companyName);
        }
        if ((dirtyFlags & 0x8008L) != 0L) {
            TextViewBindingAdapter.setText(textPhone, phone);
            textPhone.setVisibility(phoneVisibility);
        }
        if ((0x9000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(textLocation, location);
        }
        if ((dirtyFlags & 0x8040L) != 0L) {
            marketCap.setVisibility(descriptionVisibility);
        }
        if ((dirtyFlags & 0x8400L) != 0L) {
            TextViewBindingAdapter.setText(textViewTicker, logoUrl);
            textViewTicker.setVisibility(logoUrlVisibility);
        }
        // Runs the included binding's pending work after this one's, so the loading layout is
        // updated in the same frame.
        ViewDataBinding.executeBindingsOn(itemLoading);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (itemLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
