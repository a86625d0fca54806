/*
 * Renders one CompanyFunding record: the amount, date and type go into three text views, while the
 * record's company list and undisclosed flag decide which views show and where the start guideline
 * sits. There are no observable fields, so only setCompanyData and invalidateAll mark work.
 * executeBindings recomputes every bound view in one block whenever either bit is set. The ten
 * views come from mapBindings, two found by id and the rest by tag, and go to the base class in
 * the order its constructor takes them.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.Company2;
import com.elverel.app.model.CompanyFunding;
import com.elverel.genpact.R;

import java.util.List;

public class DividerListBinding extends GuidelineListBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // The vertical guideline (slot 8) and divider (slot 9) are found by id; slots 1 to 7 are
        // found through their tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_vertical, 8);
        sViewsWithIds.put(R.id.divider_vertical, 9);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * Bit 0x1 means a new CompanyFunding was set and bit 0x2 means a full refresh; executeBindings
     * tests both through the mask 0x3.
     */
    private long dirtyFlags = -1L;

    public DividerListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DividerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so onFieldChange below never has a registered source to act on.
        super(
            bindingComponent,
            root,
            0,
            (android.view.View) bindings[4],
            (android.view.View) bindings[9],
            (androidx.constraintlayout.widget.Guideline) bindings[3],
            (androidx.constraintlayout.widget.Guideline) bindings[8],
            (androidx.recyclerview.widget.RecyclerView) bindings[7],
            (android.widget.TextView) bindings[1],
            (android.widget.TextView) bindings[5],
            (android.widget.TextView) bindings[6],
            (android.widget.TextView) bindings[2]);
        this.viewTop.setTag(null);
        this.guidelineStart.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.recyclerView.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        this.textAction.setTag(null);
        // Clears the tags that mapBindings used to find these views; the guideline and divider
        // found by id are not touched.
        this.textFooter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observables to track, so no field change ever dirties this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 31 is accepted; any other id returns false.
        if (31 == variableId) {
            setCompanyData((CompanyFunding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCompanyData(CompanyFunding CompanyData) {
        // Changes made inside the CompanyFunding object after this call are not seen until this
        // setter or invalidateAll runs again, since no listener is registered on it.
        this.viewModel = CompanyData;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a setter running during this pass
            // queues another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int companyDataCompaniesSize = 0;
        java.lang.String companyDataUndisclosed = null;
        java.lang.String companyDataDisplayAmount = null;
        int companyDataCompaniesSizeInt0VISIBLEInt4GONE = 0;
        java.lang.String companyDataDate = null;
        int companyDataUndisclosedEqualsTrueStrViewGONEViewVISIBLE = 0;
        java.lang.String companyDataType = null;
        int companyDataUndisclosedEqualsTrueStrViewVISIBLEViewGONE = 0;
        List<Company2> companyDataCompanies = null;
        CompanyFunding companyData = viewModel;
        boolean companyDataCompaniesSizeInt0 = false;
        boolean companyDataUndisclosedEqualsTrue = false;
        float companyDataCompaniesSizeInt0GuidelineGuidePercent = 0.0f;

        // True after either the setter (0x1) or invalidateAll (0x2), so the whole record is read
        // again on every pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record every field below stays null and the size stays 0, which
                // hides the list and shows the title.
                if (companyData != null) {
                    // read companyData.companies
                    companyDataCompanies = companyData.getCompanies();
                    // read companyData.undisclosed
                    companyDataUndisclosed = companyData.getUndisclosed();
                    // read companyData.date
                    companyDataDate = companyData.getDate();
                    // read companyData.displayAmount
                    companyDataDisplayAmount = companyData.getDisplayAmount();
                    // read companyData.type
                    companyDataType = companyData.getType();
                }


                // read companyData.companies.size()
                companyDataCompaniesSize = companyDataCompanies != null ? companyDataCompanies.size() : 0;
                // read companyData.undisclosed.equals("true")
                companyDataUndisclosedEqualsTrue = companyDataUndisclosed != null ? companyDataUndisclosed.equals("true") : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(companyDataUndisclosedEqualsTrue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // read companyData.companies.size() > 0
                companyDataCompaniesSizeInt0 = companyDataCompaniesSize > 0;


                // read companyData.undisclosed.equals("true") ? View.VISIBLE : View.GONE
                companyDataUndisclosedEqualsTrueStrViewVISIBLEViewGONE = companyDataUndisclosedEqualsTrue ? View.VISIBLE : View.GONE;
                // read companyData.undisclosed.equals("true") ? View.GONE : View.VISIBLE
                companyDataUndisclosedEqualsTrueStrViewGONEViewVISIBLE = companyDataUndisclosedEqualsTrue ? View.GONE : View.VISIBLE;
            // The equals("true") test above is case-sensitive and needs a non-null string: "true"
            // hides textTitle and shows textFooter, while "TRUE", "false" or null do the opposite.
            if((dirtyFlags & 0x3L) != 0) {
                if(companyDataCompaniesSizeInt0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4L;
                }
            }


                // read companyData.companies.size() > 0 ? 0.6f : 0.0f
                companyDataCompaniesSizeInt0GuidelineGuidePercent = companyDataCompaniesSizeInt0 ? 0.6f : 0.0f;
                // read companyData.companies.size() > 0 ? View.VISIBLE : View.GONE
                companyDataCompaniesSizeInt0VISIBLEInt4GONE = companyDataCompaniesSizeInt0 ? View.VISIBLE : View.GONE;
        }
        // Worked example: two companies give size 2 > 0, so the guideline moves to 0.6f and
        // viewTop, guidelineStart and recyclerView turn VISIBLE; an empty or null list gives 0.0f
        // and GONE for all three.
        if ((dirtyFlags & 0x3L) != 0) {

            this.viewTop.setVisibility(companyDataCompaniesSizeInt0VISIBLEInt4GONE);
            this.guidelineStart.setVisibility(companyDataCompaniesSizeInt0VISIBLEInt4GONE);
            // The guide percent is set through the app's own adapter, separately from the
            // guideline's visibility set just above.
            com.elverel.app.binding.BindingAdapters.setGuidelinePercent(this.guidelineStart, companyDataCompaniesSizeInt0GuidelineGuidePercent);
            this.recyclerView.setVisibility(companyDataCompaniesSizeInt0VISIBLEInt4GONE);
            // Amount, date and type are passed straight from the record; with a null record each
            // view receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, companyDataDisplayAmount);
            // textTitle and textFooter always take opposite visibilities: one is VISIBLE whenever
            // the other is GONE.
            this.textTitle.setVisibility(companyDataUndisclosedEqualsTrueStrViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, companyDataDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAction, companyDataType);
            this.textFooter.setVisibility(companyDataUndisclosedEqualsTrueStrViewVISIBLEViewGONE);
        }
    }
}
