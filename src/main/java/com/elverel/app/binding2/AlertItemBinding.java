/*
 * Binds one Article3 alert to a card layout. setAlert stores the article in mArticle, raises bit
 * 0x1 in mDirtyFlags and asks for a rebind. executeBindings later takes and clears the flags under
 * the object lock, then copies the article's date, entity name, summary, domain and title into
 * five text views. invalidateAll raises bit 0x2 instead, and both bits pass the same 0x3 test, so
 * either path rewrites every text. The constructor maps the layout into a 13-slot array, hands the
 * views to the base class and starts with a full invalidation.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elverel.app.model.Article3;
import com.elverel.app.util.ReadMoreTextView;
import com.elverel.genpact.R;

public class AlertItemBinding extends ReadMoreBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views found by id, each stored at its slot in the bindings array; slots 0 to 5 hold the root
     * and the views the constructor untags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.textView_alertName, 7);
        sViewsWithIds.put(R.id.barrier1, 8);
        sViewsWithIds.put(R.id.barrier0, 9);
        sViewsWithIds.put(R.id.view1, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.imageView_share, 12);
    }
    @NonNull
    private final CardView mboundView0;

    public AlertItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the base constructor takes; the leading 0 is the number of
     * observed local fields, which is none here.
     */
    private AlertItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[9]
            , (Barrier) bindings[8]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (ReadMoreTextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (View) bindings[10]
            , (View) bindings[11]
            );
        this.mboundView0 = (CardView) bindings[0];
        // The tags that marked these views for mapping are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.dateText.setTag(null);
        this.summaryText.setTag(null);
        this.descriptionView.setTag(null);
        this.sourceText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still passes
                // the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is handled; any other id returns false and leaves the binding
        // unchanged, and a non-Article3 object makes the cast throw.
        if (10 == variableId) {
            setAlert((Article3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAlert(@Nullable Article3 Alert) {
        this.mArticle = Alert;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setAlert that arrives
            // while views are being written raises a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String alertTitle = null;
        String alertDate = null;
        String alertSummary = null;
        Article3 alert = mArticle;
        String alertDomain = null;
        String alertEntityName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null alert leaves all five strings null, so the views are cleared instead of
            // keeping the previous alert's text.
            if (alert != null) {
                // read alert.title
                alertTitle = alert.getTitle();
                // read alert.date
                alertDate = alert.getDate();
                // read alert.descriptionView
                alertSummary = alert.getSummary();
                // read alert.domain
                alertDomain = alert.getDomain();
                // read alert.summaryText
                alertEntityName = alert.getEntityName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, alertDate);
            // The view named summaryText shows the entity name, and descriptionView shows the
            // summary.
            TextViewBindingAdapter.setText(this.summaryText, alertEntityName);
            TextViewBindingAdapter.setText(this.descriptionView, alertSummary);
            TextViewBindingAdapter.setText(this.sourceText, alertDomain);
            TextViewBindingAdapter.setText(this.titleText, alertTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
