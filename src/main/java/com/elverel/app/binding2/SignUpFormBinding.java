/*
 * Concrete binding for a sign-up form with one SignUpViewModel variable. The public constructor
 * maps the tree into 28 slots, passes 28 typed views to SignupFormBinding by index and forces a
 * full first bind. Setting the view model, or a change in either of its two observed
 * ObservableBoolean fields, ORs a bit into dirtyFlags and requests a rebind. executeBindings then
 * snapshots the mask, re-reads loading and errorVisible as needed, re-registers observers on them,
 * and applies them to the nested toolbarBinding root's visibility and the submit button's enabled
 * state.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.util.InputEditText;
import com.elverel.genpact.R;

public class SignUpFormBinding extends SignupFormBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		// Layout 0 includes item_loading_xiq at slot 2, and 25 id-only views take slots 3 to 27.
		// Slots 0 and 1 are the two tagged views whose tags the constructor clears, giving 28
		// slots.
		final String[] INCLUDES = {"item_loading_xiq"};
		final int[] LAYOUT_INCLUDES = {2};
		final int[] LAYOUT_RES_INCLUDES = {R.layout.item_loading_xiq};
		sIncludes = new ViewDataBinding.IncludedLayouts(28);
		sIncludes.setIncludes(0, INCLUDES, LAYOUT_INCLUDES, LAYOUT_RES_INCLUDES);

		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.imageView_bg, 3);
		sViewsWithIds.put(R.id.imageView_logo, 4);
		sViewsWithIds.put(R.id.guideline1, 5);
		sViewsWithIds.put(R.id.guideline2, 6);
		sViewsWithIds.put(R.id.cardView, 7);
		sViewsWithIds.put(R.id.textView1, 8);
		sViewsWithIds.put(R.id.guideline3, 9);
		sViewsWithIds.put(R.id.fname, 10);
		sViewsWithIds.put(R.id.editText_fName, 11);
		sViewsWithIds.put(R.id.fName_error, 12);
		sViewsWithIds.put(R.id.lname, 13);
		sViewsWithIds.put(R.id.editText_lName, 14);
		sViewsWithIds.put(R.id.email, 15);
		sViewsWithIds.put(R.id.editText_email, 16);
		sViewsWithIds.put(R.id.email_error, 17);
		sViewsWithIds.put(R.id.password, 18);
		sViewsWithIds.put(R.id.editText_password, 19);
		sViewsWithIds.put(R.id.password_hint, 20);
		sViewsWithIds.put(R.id.confirm_password, 21);
		sViewsWithIds.put(R.id.editText_confirmPassword, 22);
		sViewsWithIds.put(R.id.password_error, 23);
		sViewsWithIds.put(R.id.login, 24);
		sViewsWithIds.put(R.id.textView_terms, 25);
		sViewsWithIds.put(R.id.pipeSign, 26);
		sViewsWithIds.put(R.id.textView_privacy, 27);
	}

	/**
	 * All bits start set; the constructor's invalidateAll then narrows the mask to 0x10.
	 */
	private long dirtyFlags = -1;

	public SignUpFormBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
	}

	private SignUpFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 3 covers slot 0 for the nested loading binding, slot 1 for
		// viewModel.loading and slot 2 for viewModel.errorVisible. Several TextViews and
		// InputEditTexts share a type, so only the index order matches each superclass field.
		super(bindingComponent, root, 3
				, (Button) bindings[1]
				, (CardView) bindings[7]
				, (TextView) bindings[21]
				, (InputEditText) bindings[22]
				, (InputEditText) bindings[16]
				, (InputEditText) bindings[11]
				, (InputEditText) bindings[14]
				, (InputEditText) bindings[19]
				, (TextView) bindings[15]
				, (TextView) bindings[17]
				, (TextView) bindings[12]
				, (TextView) bindings[10]
				, (Guideline) bindings[5]
				, (Guideline) bindings[6]
				, (Guideline) bindings[9]
				, (ImageView) bindings[3]
				, (ImageView) bindings[4]
				, (TextView) bindings[13]
				, (TextView) bindings[24]
				, (FrameLayout) bindings[0]
				, (TextView) bindings[18]
				, (TextView) bindings[23]
				, (TextView) bindings[20]
				, (TextView) bindings[26]
				, (LoadingItemBinding) bindings[2]
				, (TextView) bindings[8]
				, (TextView) bindings[27]
				, (TextView) bindings[25]
		);
		// Only the submit button and the progress container carried binding tags; every other view
		// was found by id.
		this.submitButton.setTag(null);
		this.progressContainer.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x10 lies in 0x1e, 0x1a and 0x1c, so the next pass re-reads both observables and
			// rewrites both outputs.
			dirtyFlags = 0x10L;
		}
		toolbarBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (toolbarBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	/**
	 * Slot numbers match the updateRegistration calls in executeBindings; true asks the base class
	 * to rebind.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onLoadingChanged((com.elverel.app.binding2.LoadingItemBinding) object, fieldId);
			case 1 :
				return onSignUpChanged((androidx.databinding.ObservableBoolean) object, fieldId);
			case 2 :
				return onFormChanged((androidx.databinding.ObservableBoolean) object, fieldId);
		}
		return false;
	}
	/**
	 * Only a whole-object change (fieldId 0) from the nested binding sets bit 0x1.
	 */
	private boolean onLoadingChanged(com.elverel.app.binding2.LoadingItemBinding object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Slot 1 holds viewModel.loading, so a flip sets 0x2, which lies inside 0x1a, and the
	 * visibility block reruns.
	 */
	private boolean onSignUpChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Slot 2 holds viewModel.errorVisible, so a flip sets 0x4, which lies inside 0x1c, and the
	 * button state is recomputed.
	 */
	private boolean onFormChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Only id 70 is recognised; anything else returns false, and a value that is not a
	 * SignUpViewModel throws ClassCastException.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (70 == variableId) {
			setViewModel((com.elverel.app.ui.signup.SignUpViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Bit 0x8 lies in both 0x1a and 0x1c, so a new view model re-reads both observables and moves
	 * the observers in slots 1 and 2 onto its fields.
	 */
	public void setViewModel(com.elverel.app.ui.signup.SignUpViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(70);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		// Snapshot-and-clear under the lock keeps changes that arrive mid-pass for a later pass.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		com.elverel.app.ui.signup.SignUpViewModel viewModel = this.viewModel;
		boolean viewModelErrorVisible = false;
		int viewModelLoadingViewVisibilityViewVISIBLEViewGONE = 0;

		// Mask 0x1e is the union of the two inner masks. For example, an errorVisible flip gives
		// mask 0x4: 0x4 & 0x1a is 0, so loading is not re-read, while 0x4 & 0x1c is 0x4, so
		// errorVisible is.
		if ((dirtyFlags & 0x1eL) != 0) {
			androidx.databinding.ObservableBoolean errorVisible = null;

			if ((dirtyFlags & 0x1aL) != 0) {

				// read viewModel != null
				boolean viewModelNotNull = false;
				// read viewModel.loading
				androidx.databinding.ObservableBoolean viewModelLoadingAndroidDatabindingObservableBoolean = null;
				// read viewModel.loading.get()
				boolean viewModelLoadingFlag = false;


				viewModelNotNull = (viewModel) != (null);
				if (viewModelNotNull) {


					viewModelLoadingAndroidDatabindingObservableBoolean = viewModel.getLoading();
				}
				// Moves the slot 1 observer to the current loading observable, or clears it when
				// the view model is null.
				updateRegistration(1, viewModelLoadingAndroidDatabindingObservableBoolean);

				if (viewModelLoadingAndroidDatabindingObservableBoolean != null) {
					// read viewModel.loading.get()
					viewModelLoadingFlag = viewModelLoadingAndroidDatabindingObservableBoolean.get();
				}
				if ((dirtyFlags & 0x1aL) != 0) {
					if (viewModelLoadingFlag) {
							dirtyFlags |= 0x40L;
					}
					else {
							dirtyFlags |= 0x20L;
					}
				}


				// read viewModel.loading.get() ? View.VISIBLE : View.GONE
				viewModelLoadingViewVisibilityViewVISIBLEViewGONE = ((viewModelLoadingFlag) ? (View.VISIBLE) : (View.GONE));
			}
			// Mask 0x1c is 0x4, 0x8 and 0x10; a loading-only change (0x2) skips this read.
			if ((dirtyFlags & 0x1cL) != 0) {

				if (viewModel != null) {
					// read viewModel.errorVisible
					errorVisible = viewModel.getErrorVisible();
				}
				// Registering slot 2 is what routes later errorVisible changes to onFormChanged.
				updateRegistration(2, errorVisible);

				if (errorVisible != null) {
					// read viewModel.errorVisible.get()
					viewModelErrorVisible = errorVisible.get();
				}
			}
		}
		// The enabled state equals viewModel.errorVisible.get(), and is false when the view model
		// or observable is null.
		if ((dirtyFlags & 0x1cL) != 0) {
			this.submitButton.setEnabled(viewModelErrorVisible);
		}
		// Writes use the same masks as the reads, so a view is touched only when its input was
		// re-read in this pass.
		if ((dirtyFlags & 0x1aL) != 0) {
			this.toolbarBinding.getRoot().setVisibility(viewModelLoadingViewVisibilityViewVISIBLEViewGONE);
		}
		// Runs the nested binding's own pending bindings in this same pass.
		ViewDataBinding.executeBindingsOn(toolbarBinding);
	}
}
