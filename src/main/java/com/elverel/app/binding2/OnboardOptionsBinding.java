/*
 * Binds a PersonPersonality and a ProfileImageListener onto a radio sheet with two images. Each
 * setter sets its own dirty bit and requests a rebind. executeBindings then uses the bits to
 * choose what to refresh: the two images depend only on the options, the title text depends on
 * both variables, and the click listeners are attached only on a full invalidation. Taps on the
 * images come back through onClick with source ids 1 and 2, which read the current fields at tap
 * time and forward an image string and the tapped view to the listener.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.Archetype;
import com.elverel.app.model.PersonPersonality;
import com.elverel.app.model.PersonalityType;
import com.elverel.app.generated.callback.ClickListener;
import com.elverel.app.ui.profile.ProfileAdapter;
import com.elverel.genpact.R;

import java.util.List;

public class OnboardOptionsBinding extends RadioSheetBinding implements  ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four views are found by id into slots 4 to 7; the two images, the title and the root come
     * from tagged views in slots 0 to 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 4);
        sViewsWithIds.put(R.id.radioGroup1, 5);
        sViewsWithIds.put(R.id.radioButton1, 6);
        sViewsWithIds.put(R.id.radioButton2, 7);
    }
    // views
    private final ConstraintLayout mRootLayout;
    // listeners
    private final View.OnClickListener mOnClickListener1;
    /**
     * Both listeners are created once in the constructor and call back into onClick with their
     * source id: 1 is attached to imageView1 and 2 to imageView2.
     */
    private final View.OnClickListener mOnClickListener2;
    // dirty flags: 0x1 options changed, 0x2 item changed, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public OnboardOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OnboardOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[4]
            , (SimpleDraweeView) bindings[1]
            , (SimpleDraweeView) bindings[2]
            , (AppCompatRadioButton) bindings[6]
            , (AppCompatRadioButton) bindings[7]
            , (RadioGroup) bindings[5]
            , (TextView) bindings[3]
        );
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.radioTitle.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener1 = new ClickListener(this, 1);
        mOnClickListener2 = new ClickListener(this, 2);
        // The listeners must exist before this call, because the first pass it triggers carries
        // bit 0x4 and attaches them to the images.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // invalidate all dirty flags to get updated on next syncAndNotify
        synchronized(this) {
            // Assigning 0x4 rather than OR-ing it drops any setter bits, which is harmless because
            // a full pass refreshes everything those bits would.
            mDirtyFlags = 0x4L;
        }
        // request rebind next frame
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 50 routes to setOptions and id 13 to setItem; any other id returns false.
        if (50 == variableId) {
            setOptions((PersonPersonality) variable);
        }
        else if (13 == variableId) {
            setItem((ProfileAdapter.ProfileImageListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ProfileAdapter.ProfileImageListener item) {
        this.mItem = item;
        // requesting rebind/ binds changed variables
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Sets bit 0x1, which is inside both the 0x5 and 0x7 masks, so both images and the text are
     * refreshed on the next pass.
     */
    public void setOptions(PersonPersonality options) {
        this.mViewModel = options;
        // requesting rebind/ binds changed variables
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Executes pending data bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // read and clear dirty flags atomically
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }
        String optionsDiscImage = null;
        String optionsOverview = null;
        List<PersonalityType> optionsPersonalityTypes = null;
        String optionsArchetypeImage = null;


        // read binding expressions
        PersonPersonality options = mViewModel;
        ProfileAdapter.ProfileImageListener item = this.mItem;
        // For example, after setItem alone the flags are 0x2, so this block and the text update
        // run while the 0x5 image block is skipped; after setOptions the flags are 0x1 and all
        // value blocks run.
        if ((dirtyFlags & 0x7L) != 0) {

            // The types and the overview are read for any dirty bit because setPersonalityText
            // needs them together with the current listener, even when only the listener changed.
            if (options != null)
                {
                        // read PersonPersonality.personalityTypes
                        optionsPersonalityTypes = options.getPersonalityTypes();
                        // read PersonPersonality.overview
                        optionsOverview = options.getOverview();
                }

            // The archetype is read only when options or a full invalidation are dirty; a null
            // options or a null archetype leaves the second image URL null.
            if ((dirtyFlags & 0x5L) != 0) {
                Archetype optionsArchetype = null;

            if (options != null)
                {
                        // read PersonPersonality.imageView1
                        optionsDiscImage = options.getDiscImage();
                        // read PersonPersonality.archetype
                        optionsArchetype = options.getArchetype();
                }
                // read options.archetype.image
                if (optionsArchetype != null) {
                    optionsArchetypeImage = optionsArchetype.getImage();
                }
            }
        }


        // Listeners are attached only on a full invalidation, so a later setItem or setOptions
        // never re-attaches them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView1.setOnClickListener(mOnClickListener1);
            this.imageView2.setOnClickListener(mOnClickListener2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The disc image goes to imageView1 and the archetype image to imageView2, the same
            // pairing onClick uses when it reports a tap on each view.
            BindingAdapters.setGlideImage(this.imageView1, optionsDiscImage);
            BindingAdapters.setGlideImage(this.imageView2, optionsArchetypeImage);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives the listener as well as the text values, so the title text is rebuilt
            // whenever either variable changes.
            BindingAdapters.setPersonalityText(this.radioTitle, optionsPersonalityTypes
                    , optionsOverview
                    , item);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The fields are read at tap time, so a click uses whichever options and listener were set
        // most recently, even if no bind pass has run since; an unknown source id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // item
                ProfileAdapter.ProfileImageListener item = this.mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // options != null
                boolean optionsJavaLangObjectNull = false;
                // options
                PersonPersonality options = mViewModel;
                // options.archetype != null
                boolean optionsArchetypeJavaLangObjectNull = false;
                // options.archetype
                Archetype optionsArchetype = null;

                itemJavaLangObjectNull = (item) != (null);
                optionsJavaLangObjectNull = (options) != (null);
                // Nothing happens unless both the listener and the options are set, and the
                // archetype image is sent only when the archetype is also non-null.
                if (itemJavaLangObjectNull && optionsJavaLangObjectNull) {

                    optionsArchetype = options.getArchetype();

                    optionsArchetypeJavaLangObjectNull = (optionsArchetype) != (null);
                    if (optionsArchetypeJavaLangObjectNull) {

                        item.onImageClicked(optionsArchetype.getImage(), imageView2);
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                ProfileAdapter.ProfileImageListener item = this.mItem;
                // options != null
                boolean optionsJavaLangObjectNull = false;
                // options
                PersonPersonality options = mViewModel;

                itemJavaLangObjectNull = (item) != (null);
                optionsJavaLangObjectNull = (options) != (null);
                // Unlike case 2, no archetype check is needed here, because the disc image is read
                // directly from options.
                if (itemJavaLangObjectNull && optionsJavaLangObjectNull) {

                    // Passes the disc image string and the tapped view to the listener.
                    item.onImageClicked(options.getDiscImage(), imageView1);
                }
                break;
            }
        }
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
}
