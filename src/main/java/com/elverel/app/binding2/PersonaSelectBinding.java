/*
 * Binds a PersonaViewModel to a persona picker: a radio group of three options, a continue button,
 * and a progress bar shown while the view model's progressVisible flag is true. The view model is
 * set with setViewModel (bit 0x2). Its ObservableBoolean is watched in observable slot 0, and a
 * change there sets bit 0x1, while invalidateAll sets bit 0x4. executeBindings uses those bits to
 * decide which parts to redo, and clicks and checked changes are forwarded to whatever view model
 * is current.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;

import com.elverel.app.generated.callback.ClickListener;
import com.elverel.app.ui.persona.PersonaViewModel;
import com.elverel.genpact.R;

public class PersonaSelectBinding extends PersonaBinding
    implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.textView1, 5);
        sViewsWithIds.put(R.id.button_sales, 6);
        sViewsWithIds.put(R.id.button_executive, 7);
        sViewsWithIds.put(R.id.button_marketing, 8);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * Created lazily on the first bind and reused afterwards, so a new view model only swaps its
     * target.
     */
    private CheckedListener mPersonaChecked;

    public PersonaSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PersonaSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observable slot used for progressVisible.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[6]
            , (ImageView) bindings[4]
            , (ProgressBar) bindings[3]
            , (RadioGroup) bindings[1]
            , (TextView) bindings[5]
            );
        this.buttonContinue.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.optionGroup.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll schedules the first bind, because that bind attaches it
        // to the continue button.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full bind, and it is the only bit that attaches the click
                // listener.
                mDirtyFlags = 0x4L;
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
            if (52 == variableId) {
                setViewModel((PersonaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PersonaViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ObservableBoolean ViewModelProgressVisible, int fieldId) {
        // fieldId 0 is the whole-object change that an ObservableBoolean reports when it is set.
        // Returning true requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelProgressVisibleGet = false;
        int viewModelProgressVisibleVisibility = 0;
        PersonaViewModel viewModel = this.viewModel;
        CheckedListener viewModelOnPersonaChecked = null;
        ObservableBoolean viewModelProgressVisible = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The listener is rebuilt only when the view model changed or on a full bind. A change
            // to progress alone (0x1) skips it.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelOnPersonaChecked = (((mPersonaChecked == null) ? (mPersonaChecked = new CheckedListener()) : mPersonaChecked).setPersona((viewModel)));
            }
            if (viewModel != null) {
                viewModelProgressVisible = viewModel.getProgressVisible();
            }
            // Moves the observer from the previous view model's flag to the current one. Passing
            // null removes it, so a cleared view model stops triggering rebinds.
            updateRegistration(0, viewModelProgressVisible);
            if (viewModelProgressVisible != null) {
                viewModelProgressVisibleGet = viewModelProgressVisible.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelProgressVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // Example: get() true gives VISIBLE, while false or a null view model gives GONE.
            viewModelProgressVisibleVisibility = ((viewModelProgressVisibleGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonContinue.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(viewModelProgressVisibleVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener here clears the radio group's checked listener, so checks are
            // ignored until a view model is set.
            RadioGroupBindingAdapter.setListeners(this.optionGroup, viewModelOnPersonaChecked, null);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Reads the view model at click time, so the listener attached once still reaches a later
        // view model. With no view model set, the click does nothing.
        PersonaViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = false;


        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.onContinueClicked();
        }
    }

    public static class CheckedListener implements RadioGroup.OnCheckedChangeListener {
        private PersonaViewModel value;

        public CheckedListener setPersona(PersonaViewModel value) {
            this.value = value;
            // Returning null for a null view model keeps a listener without a target from being
            // attached.
            return (value == null) ? null : this;
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            this.value.onPersonaChecked(group, checkedId);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
