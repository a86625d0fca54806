package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.PersonPersonality;
import com.elverel.app.model.PersonResult;
import com.elverel.genpact.R;

import java.util.List;

/**
 * Binds one PersonResult to a digest row. Its colour value tints the icon and colours both title
 * texts.
 */
public class DigestBinding3 extends LoadingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier1, 7);
        sViewsWithIds.put(R.id.recyclerView_digestSub, 8);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public DigestBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots. Slot 7 (barrier) and slot 8 (recycler) are found by id, and the others from
        // layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DigestBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[7]
            , (AppCompatImageView) bindings[6]
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarConfidence.setTag(null);
        this.countText.setTag(null);
        this.dateText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // 85 is the only variable id accepted here. Other ids return false.
            if (85 == variableId) {
                setItem((PersonResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable PersonResult Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemOverview = false;
        int itemOverviewVisibility = 0;
        int itemColorValue = 0;
        PersonResult item = this.item;
        int itemOverviewPadding = 0;
        java.lang.String itemPersonalityPercentText = null;
        List<PersonPersonality> itemPersonalityTypes = null;
        java.lang.String itemTitle = null;
        int itemPersonalityPercent = 0;


        // A null item leaves colour 0 and overview false. Progress, countText and dateText are
        // then GONE and the padding value is 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemColorValue = item.getColorValue();
                    itemPersonalityTypes = item.getPersonalityTypes();
                    itemOverview = item.isOverview();
                    itemPersonalityPercent = item.getPersonalityPercent();
                    itemTitle = item.getTitle();
                    itemPersonalityPercentText = item.getPersonalityPercentText();
                }
                // Bits 0x4 to 0x20 mark the overview branch on the local copy only. Nothing below
                // reads them.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemOverview) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                // progress, personality types and percent text are only shown in overview mode
                itemOverviewVisibility = ((itemOverview) ? (View.VISIBLE) : (View.GONE));

                // 20 in overview mode and 0 otherwise; the call on mboundView0 below receives this
                // value.
                itemOverviewPadding = ((itemOverview) ? (20) : (0));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setImageTintList exists only from API 21. Below that the icon keeps its layout tint,
            // and only the text colours follow the item.
            if(getBuildSdkInt() >= 21) {
                this.imageView.setImageTintList(Converters.convertColorToColorStateList(itemColorValue));
            }
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.mboundView0, itemOverviewPadding);
            // Progress is written even while the bar is hidden, so it is already correct when
            // overview mode shows it.
            this.progressBarConfidence.setProgress(itemPersonalityPercent);
            this.progressBarConfidence.setVisibility(itemOverviewVisibility);
            BindingAdapters.setConfidenceLevel(this.countText, itemPersonalityTypes);
            this.countText.setVisibility(itemOverviewVisibility);
            TextViewBindingAdapter.setText(this.dateText, itemPersonalityPercentText);
            this.dateText.setVisibility(itemOverviewVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, itemTitle);
            // The colour is an ARGB int. With no item it is 0, which is fully transparent.
            this.subtitleText.setTextColor(itemColorValue);
            this.titleText.setTextColor(itemColorValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
