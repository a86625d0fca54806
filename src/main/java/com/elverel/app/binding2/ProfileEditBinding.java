/*
 * Concrete binding for a note-editing form. The public constructor maps the inflated tree into 12
 * slots, passes views by index to EditFormBinding and forces a full first bind. Setting the Note
 * form or the NoteViewModel, or a change in an observed field, ORs a bit into dirtyFlags under the
 * object lock and requests a rebind. executeBindings then snapshots and clears that mask. When the
 * form bits are set it copies the note's strings into text views and the avatar image, and it
 * shows or hides the nested toolbarBinding root from the view model's loading flag.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.genpact.R;

public class ProfileEditBinding extends EditFormBinding {
	/**
	 * sIncludes records that layout 0 includes item_loading_xiq at slot 7, and sViewsWithIds gives
	 * four id-only views slots 8 to 11. Together with the tagged bound views this fills all 12
	 * slots that mapBindings is asked for.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		final String[] INCLUDES = {"item_loading_xiq"};
		final int[] LAYOUT_INCLUDES = {7};
		final int[] LAYOUT_RES_INCLUDES = {R.layout.item_loading_xiq};
		sIncludes = new ViewDataBinding.IncludedLayouts(12);
		sIncludes.setIncludes(0, INCLUDES, LAYOUT_INCLUDES, LAYOUT_RES_INCLUDES);

		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.imageView1, 8);
		sViewsWithIds.put(R.id.view1, 9);
		sViewsWithIds.put(R.id.view2, 10);
		sViewsWithIds.put(R.id.view3, 11);
	}

	/**
	 * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x10.
	 */
	private long dirtyFlags = -1;

	public ProfileEditBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}

	private final ConstraintLayout rootLayout;
	private final SimpleDraweeView avatarImage;
	private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 2 matches the slots handled in onFieldChange: slot 0 for the nested
		// loading binding and slot 1 for viewModel.loading. Slot 8 is the CardView and slots 9 to
		// 11 are plain Views.
		super(bindingComponent, root, 2
				, (EditText) bindings[6]
				, (EditText) bindings[4]
				, (CardView) bindings[8]
				, (LoadingItemBinding) bindings[7]
				, (TextView) bindings[5]
				, (TextView) bindings[3]
				, (TextView) bindings[2]
				, (View) bindings[9]
				, (View) bindings[10]
				, (View) bindings[11]
		);
		// Tags left on bound views for mapBindings are cleared once the views are captured in
		// fields; the root then gets this binding's own tag through setRootTag.
		this.nameInput.setTag(null);
		this.emailInput.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.avatarImage = (SimpleDraweeView) bindings[1];
		this.avatarImage.setTag(null);
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		this.hintText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * Replaces the mask with 0x10, which is in both the 0x14 and 0x1a tests, so the next pass
	 * rewrites all text and the loading visibility. It also invalidates the nested binding.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x10L;
		}
		toolbarBinding.invalidateAll();
		requestRebind();
	}

	/**
	 * True if any local bit is set or the nested binding reports its own pending work.
	 */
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
	 * Routes a change from an observed slot to its handler; true tells the base class to schedule
	 * a rebind, and unknown slots return false.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onLoadingChanged((com.elverel.app.binding2.LoadingItemBinding) object, fieldId);
			case 1 :
				return onFormChanged((androidx.databinding.ObservableBoolean) object, fieldId);
		}
		return false;
	}
	/**
	 * Only fieldId 0, a whole-object change, sets bit 0x1; other property ids from the nested
	 * binding are ignored.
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
	 * Fires for the observable registered in slot 1, which is viewModel.loading; bit 0x2 lies
	 * inside 0x1a, so visibility is recomputed.
	 */
	private boolean onFormChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Ids 48 and 84 go to setForm and setViewModel; any other id returns false. A value of the
	 * wrong type for a known id throws ClassCastException.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (48 == variableId) {
			setForm((com.elverel.app.model.Note) variable);
		}
		else if (84 == variableId) {
			setViewModel((com.elverel.app.ui.notes.NoteViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Bit 0x4 lies inside 0x14, so the next pass re-reads every Note string; the same id 48 is
	 * passed to notifyPropertyChanged.
	 */
	@Override
	public void setForm(com.elverel.app.model.Note Form) {
		this.formModel = Form;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(48);
		super.requestRebind();
	}
	/**
	 * Bit 0x8 lies inside 0x1a, so a new view model causes loading to be re-read and the slot 1
	 * observer to be moved onto it.
	 */
	public void setViewModel(com.elverel.app.ui.notes.NoteViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(84);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		// Copying and then clearing the field under the lock means changes arriving during this
		// pass set fresh bits and trigger another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		com.elverel.app.model.Note form = this.formModel;
		int viewModelLoadingViewVisibilityViewVISIBLEViewGONE = 0;
		java.lang.String formNote = null;
		com.elverel.app.ui.notes.NoteViewModel viewModel = this.viewModel;
		java.lang.String formEntityImage = null;
		java.lang.String formAlertDateFormatted = null;
		java.lang.String formNoteTags = null;
		java.lang.String formEntityName = null;
		java.lang.String formNoteGroupName = null;

		// Mask 0x14 is the form bit 0x4 plus 0x10. With a null form every string stays null, and
		// those nulls are what the views receive.
		if ((dirtyFlags & 0x14L) != 0) {



				if (form != null) {
					// read form.note
					formNote = form.getNote();
					// read form.noteTags
					formNoteTags = form.getNoteTags();
					// read form.alertDateFormatted
					formAlertDateFormatted = form.getAlertDateFormatted();
					// read form.entityName
					formEntityName = form.getEntityName();
					// read form.noteGroupName
					formNoteGroupName = form.getNoteGroupName();
					// read form.noteEntityImage
					formEntityImage = form.getNoteEntityImage();
				}
		}
		// Mask 0x1a is 0x2, 0x8 and 0x10. For example, setViewModel alone leaves mask 0x8: 0x8 &
		// 0x1a is 0x8, so this block runs, while 0x8 & 0x14 is 0 and the form block is skipped.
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
				// Moves the slot 1 observer to the current loading observable, or drops it when
				// that is null, so later flips reach onFormChanged.
				updateRegistration(1, viewModelLoadingAndroidDatabindingObservableBoolean);

				// With no view model or no observable, the flag stays false, which yields
				// View.GONE below.
				if (viewModelLoadingAndroidDatabindingObservableBoolean != null) {
					// read viewModel.loading.get()
					viewModelLoadingFlag = viewModelLoadingAndroidDatabindingObservableBoolean.get();
				}
				// These branch bits are ORed into the local copy of the mask, not into the field.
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
		// Views are written only after every value is read, using the same masks as the read
		// blocks.
		if ((dirtyFlags & 0x14L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, formNote);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, formNoteTags);
			com.elverel.app.binding.BindingAdapters.setDraweeImage(this.avatarImage, formEntityImage);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, formAlertDateFormatted);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, formEntityName);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, formNoteGroupName);
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			this.toolbarBinding.getRoot().setVisibility(viewModelLoadingViewVisibilityViewVISIBLEViewGONE);
		}
		// Runs the nested binding's pending work in this same pass, after its root visibility has
		// been set.
		ViewDataBinding.executeBindingsOn(toolbarBinding);
	}
}
