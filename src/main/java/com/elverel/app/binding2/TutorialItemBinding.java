/*
 * Binds a TutorialActivity.Page to a tutorial page layout. A drawable resource id goes into an
 * image view through BindingAdapters.setImageRes, and the page's two strings go into two text
 * views. setTutorial sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears
 * pendingFlags under the lock, then updates all three views when either bit is set.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elverel.app.binding.BindingAdapters;

public class TutorialItemBinding extends TutorialBinding5 {

    private static final IncludedLayouts includes = null;
    /**
     * Null because all views are found through the layout's binding tags.
     */
    private static final SparseIntArray viewIdMap =
            null;

    
    private final ConstraintLayout rootLayout;
    
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long pendingFlags = -1L;

    public TutorialItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root layout at 0, the image at 1, and the two text views at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private TutorialItemBinding(DataBindingComponent bindingComponent, View root, 
            Object[] boundIds) {
        super(bindingComponent, root, 0
            , (ImageView) boundIds[1]
            , (TextView) boundIds[3]
            , (TextView) boundIds[2]
            );
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) boundIds[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.bodyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any other pending bits and forces a full re-read of the
                // page.
                pendingFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 76 is handled; other ids return false.
        if (76 == variableId) {
            setTutorial((com.elverel.app.ui.tutorial.TutorialActivity.Page) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTutorial(com.elverel.app.ui.tutorial.TutorialActivity.Page Tutorial) {
        // Stored in the inherited tutorialPage field, which executeBindings reads back; null is
        // allowed.
        this.tutorialPage = Tutorial;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        com.elverel.app.ui.tutorial.TutorialActivity.Page tutorial = tutorialPage;
        java.lang.String tutorialText = null;
        java.lang.String tutorialTitle = null;
        int tutorialDrawableRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null page leaves both strings null and the drawable id at 0, so both texts are
                // cleared and setImageRes receives 0.
                if (tutorial != null) {
                    // read tutorial.text
                    tutorialText = tutorial.getText();
                    // read tutorial.title
                    tutorialTitle = tutorial.getTitle();
                    // read tutorial.drawableRes
                    tutorialDrawableRes = tutorial.getDrawable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // setImageRes receives the raw resource id read from getDrawable().
                BindingAdapters.setImageRes(this.imageView, tutorialDrawableRes);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, tutorialText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyView, tutorialTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): tutorial
        flag 1 (0x2L): null
    flag mapping end*/
}
