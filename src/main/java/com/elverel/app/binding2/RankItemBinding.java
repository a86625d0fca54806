/*
 * Binds a CompanyRanking to a row with a drawee image and a "Rank N" label. setRank stores the
 * ranking in the inherited item field and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings takes and clears pendingFlags under the lock, then updates both views when
 * either bit is set.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elverel.app.binding.BindingAdapters;
import com.facebook.drawee.view.SimpleDraweeView;

public class RankItemBinding extends ImageHeaderBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap =
            null;

    
    private final ConstraintLayout rootLayout;
    private final TextView rankText;
    
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll narrows the
     * value to 0x2.
     */
    private long pendingFlags = -1L;

    public RankItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout at 0, the image at 1 and the rank text at 2, all found
        // through binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private RankItemBinding(DataBindingComponent bindingComponent, View root, 
            Object[] boundIds) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) boundIds[1]
            );
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) boundIds[0];
        this.rootLayout.setTag(null);
        this.rankText = (TextView) boundIds[2];
        this.rankText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any other pending bits with the full-refresh bit.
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
        // Only variable id 56 is handled; other ids return false.
        if (56 == variableId) {
            setRank((com.elverel.app.model.CompanyRanking) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRank(com.elverel.app.model.CompanyRanking Rank) {
        // Stored in the superclass's item field, which executeBindings reads back as rank.
        this.item = Rank;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        com.elverel.app.model.CompanyRanking rank = item;
        java.lang.String rankLabel = null;
        java.lang.String rankRank = null;
        java.lang.String rankImage = null;

        // Either the rank bit or the full-refresh bit re-reads the ranking and rebuilds the label.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null ranking, rankRank and rankImage stay null, and the image is given
                // null.
                if (rank != null) {
                    // read rank.rank
                    rankRank = rank.getRank();
                    // read rank.image
                    rankImage = rank.getImage();
                }


                // read "Rank " + rank.rank
                rankLabel = ("Rank ") + (rankRank);
        }
        // The label is built by plain string concatenation: getRank() returning "3" gives "Rank
        // 3", and a null rank value gives "Rank null".
        if ((dirtyFlags & 0x3L) != 0) {

                BindingAdapters.setDraweeImage(this.image, rankImage);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, rankLabel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): rank
        flag 1 (0x2L): null
    flag mapping end*/
}
