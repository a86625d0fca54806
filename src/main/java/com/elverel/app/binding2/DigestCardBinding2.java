/*
 * Binds a digest card whose three text views act as tappable options, each passing a tap to a
 * PulseAdapter2.PulseItemClickListener with its own number. The constructor maps the layout's
 * views into an array, hands them to DigestListBinding, creates one ClickListener per option and
 * calls invalidateAll, whose bit tells executeBindings to attach those listeners. setDigest only
 * stores the listener, and onClick reads it at tap time, so replacing it needs no view update.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.generated.callback.ClickListener;
import com.elverel.app.ui.dashboard.digest.PulseAdapter2;
import com.elverel.genpact.R;

public class DigestCardBinding2 extends DigestListBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 4 to 10 of the array that mapBindings fills; the size 11 passed
        // in the public constructor must stay above the largest slot, so adding a view means
        // raising both.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.divider1, 5);
        sViewsWithIds.put(R.id.divider2, 6);
        sViewsWithIds.put(R.id.divider3, 7);
        sViewsWithIds.put(R.id.pulse_recyclerView, 8);
        sViewsWithIds.put(R.id.textView_salesTriggers, 9);
        sViewsWithIds.put(R.id.salesTriggers_recyclerView, 10);
    }

    /**
     * Bit 1 is set by setDigest and bit 2 by invalidateAll; executeBindings copies and clears the
     * whole word but acts only on bit 2.
     */
    private long mDirtyFlags;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public DigestCardBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DigestCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[5], (View) bindings[6], (View) bindings[7],
                (CardView) bindings[0], (RecyclerView) bindings[8],
                (RecyclerView) bindings[10], (TextView) bindings[4],
                (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[9]);
        this.mDirtyFlags = -1L;
        this.cardView.setTag(null);
        this.textViewFirst.setTag(null);
        this.textViewSecond.setTag(null);
        this.textViewThird.setTag(null);
        setRootTag(root);
        // The ids 1, 2 and 3 given here are the values onClick switches on.
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is dropped; nothing is lost because
            // executeBindings ignores bit 1.
            mDirtyFlags = 2;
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
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 13 is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (13 == variableId) {
            setDigest((PulseAdapter2.PulseItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDigest(@Nullable final PulseAdapter2.PulseItemClickListener digest) {
        this.mDigestViewModel = digest;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int id, View view) {
        // Each case checks the listener at tap time, so a tap before setDigest, or after it is set
        // to null, is ignored. Case 1 reports textViewFirst with 1, case 2 textViewSecond with 7
        // and case 3 textViewThird with 30; any other id does nothing.
        boolean digestViewModel1 = false;
        switch (id) {
            case 1: {
                digestViewModel1 = this.mDigestViewModel != null;
                if (!digestViewModel1) {
                    break;
                }
                this.mDigestViewModel.onItemClick(this.textViewFirst, 1);
                break;
            }
            case 2: {
                digestViewModel1 = this.mDigestViewModel != null;
                if (!digestViewModel1) {
                    break;
                }
                this.mDigestViewModel.onItemClick(this.textViewSecond, 7);
                break;
            }
            case 3: {
                digestViewModel1 = this.mDigestViewModel != null;
                if (!digestViewModel1) {
                    break;
                }
                this.mDigestViewModel.onItemClick(this.textViewThird, 30);
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a concurrent setter either lands in this
        // snapshot or leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 2 is set, which the constructor's invalidateAll
        // provides.
        if ((dirtyFlags & 2) != 0) {
            this.textViewFirst.setOnClickListener(this.mCallback1);
            this.textViewSecond.setOnClickListener(this.mCallback2);
            this.textViewThird.setOnClickListener(this.mCallback3);
        }
    }
}
