/*
 * Supplies the tutorial layout's binding by locating the root and seven id'd views through
 * mapBindings and passing them to TutorialBinding3. It binds no expressions, so executeBindings
 * only clears the dirty flags. A page variable is accepted through setVariable and setPage without
 * scheduling a pass.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elverel.genpact.R;

import me.relex.circleindicator.CircleIndicator;

public class TutorialBindingImpl extends TutorialBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 of the bindings array come from these ids and slot 0 is the root; the
     * constructor's casts rely on this order. For example, slot 2, the view with id textView1, is
     * passed as subTitle and ends up in the textView1 field.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_logo, 1);
        sViewsWithIds.put(R.id.textView1, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.viewPager1, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.button_next, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public TutorialBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
      // The count 8 covers slot 0 plus the seven mapped ids.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (ImageView) bindings[1]
            , (CircleIndicator) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (ViewPager) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 is the only flag value this class sets; any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 84 is reported as set even though setPage keeps nothing; other ids return false.
        if (84 == variableId) {
            setPage((com.elverel.app.ui.tutorial.TutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the layout does not bind this variable, so it is not kept
    public void setPage(@Nullable com.elverel.app.ui.tutorial.TutorialViewModel Page) {
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does; the views keep whatever the layout or other
            // code gave them.
            mDirtyFlags = 0;
        }
    }
}
