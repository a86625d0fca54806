/*
 * Binds a Company2 item and an AddCompanyActivity.CompanyItemHandler onto a form with a logo, two
 * texts and a submit button. Each setter stores its value, sets its own dirty bit (0x1 company,
 * 0x2 handler; 0x4 marks a full invalidation) and requests a rebind. executeBindings later copies
 * the company's name, logo URL and website into the views. Clicking the submit button is handled
 * by onClick, which reads the handler and company at click time rather than at bind time.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.Company2;
import com.elverel.app.generated.callback.ClickListener;
import com.elverel.app.ui.addCompany.AddCompanyActivity;

public class CompanyAddBinding extends AddCompanyFormBinding implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1L;

    public CompanyAddBinding(final DataBindingComponent bindingComponent, final View root) {
        // Five view slots: the root at 0 and the four superclass views at 1 to 4, all found
        // through their binding tags since no id map is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CompanyAddBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[4], (SimpleDraweeView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.submitButton.setTag(null);
        this.logoImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        this.setRootTag(root);
        // Built with this binding as its handler and source id 1; it is attached to the button
        // only during a full rebind.
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        if (14 == variableId) {
            this.setCompany((Company2) variable);
        } else {
            // Variable 14 sets the company and 13 sets the handler; any other id is reported as
            // not handled.
            if (13 != variableId) {
                handled = false;
                return handled;
            }
            this.setPresenter((AddCompanyActivity.CompanyItemHandler) variable);
        }
        return handled;
    }

    public void setPresenter(final AddCompanyActivity.CompanyItemHandler addCompanyState) {
        this.addCompanyState = addCompanyState;
        synchronized (this) {
            // Bit 0x2 is in no mask that executeBindings tests, so a new handler changes no view;
            // onClick simply uses it on the next click.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setCompany(final Company2 addCompanyItem) {
        this.mAddCompanyItem = addCompanyItem;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        final Company2 addCompanyItem = this.mAddCompanyItem;
        final AddCompanyActivity.CompanyItemHandler addCompanyState = this.addCompanyState;
        // Without a handler the click is ignored; with one, the current company, which may be
        // null, is passed to onCompanyRemoved.
        final boolean hasHandler = addCompanyState != null;
        if (hasHandler) {
            addCompanyState.onCompanyRemoved(addCompanyItem);
        }
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Company2 addCompanyItem = this.mAddCompanyItem;
        String name = null;
        String logoUrl = null;
        String description = null;
        // 0x5 means a new company or a full invalidation; a null company leaves all three strings
        // null, which clears the logo and texts.
        if ((0x5L & dirtyFlags) != 0x0L && addCompanyItem != null) {
            name = addCompanyItem.getName();
            logoUrl = addCompanyItem.getFullLogo();
            description = addCompanyItem.getWebsite();
        }
        // The listener is set only on full invalidation, which the constructor triggers once, so
        // it stays attached for the binding's lifetime.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.submitButton.setOnClickListener(this.clickListener);
        }
        if ((0x5L & dirtyFlags) != 0x0L) {
            BindingAdapters.setDraweeImage(this.logoImage, logoUrl);
            TextViewBindingAdapter.setText(this.nameText, name);
            // The second text view receives the company's website string.
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
