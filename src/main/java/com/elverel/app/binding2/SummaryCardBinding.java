/*
 * Fills a summary card from a UsagePerson. It loads the image, falling back to a default, and
 * shows the name, designation and date. The company text appears only when it is non-empty.
 * setSummary stores the person, sets bit 1 and requests a rebind. invalidateAll sets bit 2.
 * executeBindings rewrites every view when either bit is set, using mask 3.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.UsagePerson;
import com.elverel.genpact.R;

public class SummaryCardBinding extends CardImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;



    private final ConstraintLayout rootLayout;

    /**
     * Bit 1 means a new person, bit 2 a full refresh, and the constructor's invalidateAll replaces
     * the starting value.
     */
    private long mDirtyFlags = -1L;
    static {
        viewsWithIds = new SparseIntArray();
        // Only the card comes from an id lookup, into slot 6. Slots 0 to 5 come from the layout's
        // tags, which is why seven slots are requested.
        viewsWithIds.put(R.id.imageView1, 6);
    }


    public SummaryCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    private SummaryCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[6]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // imageLogo and the four text fields belong to the base class and are only usable after
        // super has assigned them.
        this.imageLogo.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textFooter.setTag(null);
        this.textLink.setTag(null);
        this.textHeader.setTag(null);
        this.textBody.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other variable ids return false so the caller knows they do not belong to this layout.
        if (79 == variableId) {
            setSummary((UsagePerson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSummary(@Nullable UsagePerson Summary) {
        this.viewModel = Summary;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together means a setSummary call made during this pass leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String summaryAppName = null;
        int companyVisibility = 0;
        java.lang.String appCompany = null;
        java.lang.String summaryImage = null;
        java.lang.String summaryPersonTime = null;
        boolean hasCompany = false;
        java.lang.String summaryDesignationdsig = null;
        UsagePerson summary = viewModel;

        if ((dirtyFlags & 3L) != 0) {



                // A null person leaves every value null, so the texts empty and the image setter
                // receives null.
                if (summary != null) {
                    // read Summary.name
                    summaryAppName = summary.getName();
                    // read Summary.company
                    appCompany = summary.getCompany();
                    // read Summary.image
                    summaryImage = summary.getImage();
                    // read Summary.date
                    summaryPersonTime = summary.getDate();
                    // read Summary.designation
                    summaryDesignationdsig = summary.getDesignation();
                }


                // read (Summary.company.length()) &gt; (0)
                hasCompany = ((appCompany != null) ? appCompany.length() : 0) > 0;
            if((dirtyFlags & 3L) != 0) {
                    if(hasCompany) {
                            dirtyFlags |= 8L;
                    }
                    else {
                            dirtyFlags |= 4L;
                    }
            }


                // read (Summary.company.length()) &gt; (0) ? (View.VISIBLE) : (View.GONE)
                companyVisibility = (hasCompany) ? (View.VISIBLE) : (View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 3L) != 0) {
            // api target 1

            BindingAdapters.setDraweeImageOrDefault(this.imageLogo, summaryImage);
            // The company text is set even when it will be hidden, so the view always holds the
            // current value.
            TextViewBindingAdapter.setText(this.textFooter, appCompany);
            this.textFooter.setVisibility(companyVisibility);
            TextViewBindingAdapter.setText(this.textLink, summaryPersonTime);
            TextViewBindingAdapter.setText(this.textHeader, summaryDesignationdsig);
            // The person's name goes to textBody and the designation to textHeader, despite what
            // the local names suggest.
            TextViewBindingAdapter.setText(this.textBody, summaryAppName);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

}
