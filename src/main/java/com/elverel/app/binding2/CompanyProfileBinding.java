/*
 * Fills a company profile screen from a CompanySummary. The public constructor maps 21 view slots,
 * ten of them found by id. The private one passes them to DashboardBinding4, keeps the root and
 * one text view privately, and clears the tags of the views it writes. setCompanyProfile, or
 * setVariable with id 74, stores the summary in the inherited mCompany field, marks it dirty and
 * requests a rebind. executeBindings reads eight summary fields, hides the address card when the
 * address is empty and writes each string into its view.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.CompanySummary;
import com.elverel.genpact.R;

public class CompanyProfileBinding extends DashboardBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 11 to 20. Slots 0 to 10 are the tagged views: the root, the address
        // card and the text views the constructor clears tags on.
        sViewsWithIds.put(R.id.guideline1, 11);
        sViewsWithIds.put(R.id.layout_estimated, 12);
        sViewsWithIds.put(R.id.textView_estimatedEmployees, 13);
        sViewsWithIds.put(R.id.textView_overView, 14);
        sViewsWithIds.put(R.id.textView_founded, 15);
        sViewsWithIds.put(R.id.textView_status, 16);
        sViewsWithIds.put(R.id.textView_industrySector, 17);
        sViewsWithIds.put(R.id.textView_fiscalYear, 18);
        sViewsWithIds.put(R.id.guideline2, 19);
        sViewsWithIds.put(R.id.recyclerView_companyRanking, 20);
    }

    private final ConstraintLayout mRoot;
    private final TextView mCompanyName;
    private long mDirtyFlags = -1L;

    public CompanyProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is the total slot count: eleven tagged views plus ten id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private CompanyProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow DashboardBinding4's parameter order, not slot order. If the layout
        // changes, each slot index must stay paired with the same parameter.
        super(bindingComponent, root, 0
                , (Guideline) bindings[11]
                , (Guideline) bindings[19]
                , (CardView) bindings[2]
                , (CardView) bindings[12]
                , (RecyclerView) bindings[20]
                , (TextView) bindings[13]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[18]
                , (TextView) bindings[10]
                , (TextView) bindings[15]
                , (TextView) bindings[7]
                , (TextView) bindings[17]
                , (TextView) bindings[9]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[8]
                , (TextView) bindings[1]);
        this.card.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // This private text view is the one that receives the address string in executeBindings.
        this.mCompanyName = (TextView) bindings[3];
        this.mCompanyName.setTag(null);
        this.employees.setTag(null);
        this.ranking.setTag(null);
        this.revenue.setTag(null);
        this.ticker.setTag(null);
        this.founded.setTag(null);
        this.sector.setTag(null);
        this.name.setTag(null);
        this.followers.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full rebind. setCompanyProfile adds 0x1, and executeBindings acts
            // on either through the mask 0x3.
            mDirtyFlags = 0x2L;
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
        // 74 is this layout's variable id; any other id is refused with false.
        if (74 == variableId) {
            setCompanyProfile((CompanySummary) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCompanyProfile(CompanySummary CompanyProfile) {
        mCompany = CompanyProfile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String revenue = null;
        String employees = null;
        String fiscalYear = null;
        String sector = null;
        String founded = null;
        String status = null;
        String description = null;
        CompanySummary companyProfile = mCompany;
        // 0 equals View.VISIBLE. The value is only used under the same 0x3 check that recomputes
        // it, so this default never reaches the card.
        int addressLayoutVisibility = 0;
        String address = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // For a null summary every string stays null. The address then counts as empty, the
            // card is hidden and every text view is cleared.
            if (companyProfile != null) {
                // read companyProfile.revenue
                revenue = companyProfile.getRevenue();
                // read companyProfile.address
                address = companyProfile.getAddress();
                // read companyProfile.employees
                employees = companyProfile.getEmployees();
                // read companyProfile.fiscalYear
                fiscalYear = companyProfile.getFiscalYear();
                // read companyProfile.sector
                sector = companyProfile.getSector();
                // read companyProfile.founded
                founded = companyProfile.getFounded();
                // read companyProfile.status
                status = companyProfile.getStatus();
                // read companyProfile.description
                description = companyProfile.getDescription();
            }

            // the address card is hidden when there is no address
            boolean addressEmpty = (address == null ? 0 : address.length()) == 0;
            // The chosen branch is recorded in bit 0x8 (empty) or 0x4 (present). Both lie outside
            // the 0x3 mask tested below, so they do not change which views are written.
            if ((dirtyFlags & 0x3L) != 0) {
                if (addressEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Example: an address of "" or null has length 0, so the card goes GONE; an address of
            // length 1 or more makes it VISIBLE.
            addressLayoutVisibility = addressEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility and the address text change in one pass, so when the card is hidden its
            // text view also receives the null or empty address.
            this.card.setVisibility(addressLayoutVisibility);
            TextViewBindingAdapter.setText(this.mCompanyName, address);
            TextViewBindingAdapter.setText(this.employees, employees);
            // status feeds both this label adapter and the name text below.
            BindingAdapters.setRevenueLabel(this.ranking, status);
            TextViewBindingAdapter.setText(this.revenue, revenue);
            // Here ticker shows fiscalYear, and at the end of this block followers shows
            // description. revenue, employees, founded and sector go to views of the same name.
            TextViewBindingAdapter.setText(this.ticker, fiscalYear);
            TextViewBindingAdapter.setText(this.founded, founded);
            TextViewBindingAdapter.setText(this.sector, sector);
            TextViewBindingAdapter.setText(this.name, status);
            TextViewBindingAdapter.setText(this.followers, description);
        }
    }
}
