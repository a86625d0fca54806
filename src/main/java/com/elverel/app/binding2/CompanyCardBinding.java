/*
 * Binds a competitor company to a card showing a logo, name and website text, plus a badge image
 * that acts as an add button, and routes badge taps to a click handler. Each setter stores its
 * value, sets a dirtyFlags bit and requests a rebind. executeBindings takes a snapshot of the
 * bits, clears them and, when the model changed or everything was invalidated, rewrites the views.
 * The model's isAdded string decides whether the badge is visible and clickable, so a company
 * already marked added shows no active badge.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.CompanyCompetitor;
import com.elverel.app.generated.callback.ClickListener;
import com.elverel.app.ui.dashboard.company.CompanyWidgetAdapter;
import com.elverel.genpact.R;

public class CompanyCardBinding extends AvatarCardBinding2 implements ClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    private final CardView cardView;
    private long dirtyFlags;
    private final View.OnClickListener clickListener;

    private CompanyCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SimpleDraweeView)bindings[1], (ImageView)bindings[4], (ImageView)bindings[5], (TextView)bindings[2], (TextView)bindings[3]);
        this.dirtyFlags = -1L;//this sets the binding to be dirty for the first time
        this.avatar.setTag((Object)null);
        this.badgeImage.setTag((Object)null);
        this.cardView = (CardView)bindings[0];
        this.cardView.setTag((Object)null);
        this.nameText.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.setRootTag(root);
        // The listener calls onClick with source id 1, and executeBindings attaches it to the
        // badge image.
        this.clickListener = new ClickListener((ClickListener.ClickHandler)this, 1);
        // Overwrites the all-ones starting value with 0x4, which falls inside mask 0x5, so the
        // first pass fills every view.
        this.invalidateAll();
    }
    public CompanyCardBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // There are six slots, and viewIdMap places the view with id imageView_arrow into slot 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imageView_arrow, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 21 sets the model and id 13 sets the click handler; any other id returns false.
        if (21 == variableId) {
            this.setCompanyModel((CompanyCompetitor)variable);
        }
        else if (13 == variableId) {
            this.setItemClickHandler((CompanyWidgetAdapter.CompanyClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setItemClickHandler(@Nullable final CompanyWidgetAdapter.CompanyClickHandler itemClickHandler) {
        this.clickHandler = itemClickHandler;
        synchronized (this) {
            // Bit 0x2 is not tested in executeBindings, because onClick reads clickHandler itself
            // when the badge is tapped.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setCompanyModel(@Nullable final CompanyCompetitor companyModel) {
        this.item = companyModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View clickedView) {
        final CompanyCompetitor companyItem = this.item;
        final CompanyWidgetAdapter.CompanyClickHandler clickHandler = this.clickHandler;
        final boolean isActive = clickHandler != null;
        // Without a handler the tap does nothing; the current item is passed on, possibly null.
        if (isActive) {
            clickHandler.notifyCompanyClicked(companyItem);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the setters' lock keeps any bit set during the pass
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CompanyCompetitor companyModel = this.item;
        String avatarUrl = null;
        int btnVisibility = 0;
        String title = null;
        String name = null;
        boolean btnState = false;
        // Only a model change (0x1) or a full invalidation (0x4) recomputes the values; otherwise
        // the view block below is skipped as well.
        if ((dirtyFlags & 5L) != 0x0L) {
            String isAdded = null;
            if (companyModel != null) {
                avatarUrl = companyModel.getLogo();
                name = companyModel.getName();
                title = companyModel.getWebsite();
                isAdded = companyModel.getIsAdded();
            }
            // The comparison is exact and case sensitive: "True" counts as added, while "true" or
            // a null value counts as not added.
            final boolean alreadyAdded = (isAdded != null) ? isAdded.equals("True") : false;
            if ((dirtyFlags & 5L) != 0x0L) {
                if (alreadyAdded) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            final boolean btnState2 = !alreadyAdded;
            // Android visibility 4 is INVISIBLE and 0 is VISIBLE, so an added company's badge
            // keeps its space but is hidden. For example, isAdded "True" gives visibility 4 and
            // btnState false.
            btnVisibility = (alreadyAdded ? 4 : 0);
            btnState = btnState2;
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            // With a null model, null URL and text values are passed, replacing what an earlier
            // model had shown.
            BindingAdapters.setDraweeImage(this.avatar, avatarUrl);
            this.badgeImage.setVisibility(btnVisibility);
            // The adapter sets the listener and then the clickable state, so the badge responds to
            // taps only while btnState is true, that is, while the company is not yet added.
            ViewBindingAdapter.setOnClick(this.badgeImage, this.clickListener, btnState);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.titleText, title);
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
