/*
 * Binds a company model and a selection callback onto a layout with an avatar, two text views and
 * a submit button, and forwards button clicks to that callback. Each setter stores its value, sets
 * a bit in dirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits,
 * clears them and refreshes only the views whose bits are set. Bit 0x1 marks a new model, 0x2 a
 * new callback and 0x4 a full invalidation.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.Company2;
import com.elverel.app.generated.callback.ClickListener;
import com.elverel.app.ui.addCompany.AddCompanyActivity;

public class AddCompanyButtonBinding extends AddCompanyBinding3 implements ClickListener.ClickHandler {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    private final ConstraintLayout rootLayout;
    private long dirtyFlags;
    private final View.OnClickListener clickListener;

    public AddCompanyButtonBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots from the view tree: slot 0 is the root layout and slots 1
        // to 4 are the views handed to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private AddCompanyButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button)bindings[4], (SimpleDraweeView)bindings[1], (TextView)bindings[2], (TextView)bindings[3]);
        this.dirtyFlags = -1L;//this sets the binding to be dirty for the first time
        // mapBindings found these views through their tags, so each tag is cleared once the view
        // is held in a field.
        this.submitButton.setTag((Object)null);
        this.avatar.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.nameText.setTag((Object)null);
        this.roleText.setTag((Object)null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        this.setRootTag(root);
        this.clickListener = new ClickListener((ClickListener.ClickHandler)this, 1);
        // Replaces the all-ones starting value with only bit 0x4, which matches both masks in
        // executeBindings, so the first pass attaches the click listener and fills every view.
        this.invalidateAll();
    }

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        // Schedules an executeBindings pass instead of running it now, so several changes made
        // before the pass are merged into one update.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered here, so this always reports that nothing changed.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout.
        if (14 == variableId) {
            this.setAddCompanyModel((Company2)variable);
        }
        else if (13 == variableId) {
            this.setCompanyCallback((AddCompanyActivity.CompanyItemHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCompanyCallback(@Nullable final AddCompanyActivity.CompanyItemHandler companyHandler) {
        this.handler = companyHandler;
        synchronized (this) {
            // Bit 0x2 is not tested in executeBindings, because onClick reads the handler field at
            // click time; a new callback takes effect without refreshing any view.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setAddCompanyModel(@Nullable final Company2 addCompanyModel) {
        this.model = addCompanyModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View clickedView) {
        final Company2 companyModel = this.model;
        final AddCompanyActivity.CompanyItemHandler companyCallback = this.handler;
        final boolean isActive = companyCallback != null;
        // With no callback the click is dropped, and the model is passed on as it is, possibly
        // null.
        if (isActive) {
            companyCallback.onCompanySelected(companyModel);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and the reset share the setters' lock, so a bit that a setter sets during
        // this pass is kept for the next pass and not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Company2 addCompanyModel = this.model;
        String logoImage = null;
        String name = null;
        String website = null;
        // Mask 0x5 covers a new model (0x1) or a full invalidation (0x4). With a null model all
        // three strings stay null, and null is passed to the views, replacing the old values.
        if (((dirtyFlags & 0x5L) != 0x0L) && addCompanyModel != null) {
            logoImage = addCompanyModel.getFullLogo();
            name = addCompanyModel.getName();
            website = addCompanyModel.getWebsite();
        }
        if ((dirtyFlags & 0x4L) != 0x0L) {
            // Only a full invalidation attaches the listener, which is enough because the listener
            // object never changes.
            this.submitButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            // The logo URL goes to the avatar through the app's Drawee adapter, and the name and
            // website go to the two text views.
            BindingAdapters.setDraweeImage(this.avatar, logoImage);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.roleText, website);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a rebind is still due.
            return this.dirtyFlags != 0x0L;
        }
    }
}
