/*
 * Binds one CompanyCompetitor to a card: a logo image, name and website texts, and a right-hand
 * icon that is shown and clickable only while the item's isAdded string is not exactly "True". The
 * setters store the item or the presenter, set a bit in rebindFlags and request a rebind.
 * executeBindings later copies and clears those bits, and it updates the views only when the item
 * bit or the full-rebind bit is set. A tap on the icon reaches onClick, which passes the current
 * item to whatever presenter is stored at that moment.
 */
package com.elverel.app.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.CompanyCompetitor;
import com.elverel.app.generated.callback.ClickListener;
import com.elverel.app.ui.dashboard.company.CompanyCompetitorsFragment;

public class NewsCardBinding extends AvatarCardBinding3 implements ClickListener.ClickHandler {

    /**
     * There are no included layouts, so views are found only by their binding tags and by the one
     * id mapped below.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // imageView_arrow has no binding expression, so it is found by id and placed in slot 5 of
        // the six-slot array given to mapBindings.
        sViewsWithIds.put(com.elverel.genpact.R.id.imageView_arrow, 5);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    // listeners
    private final android.view.View.OnClickListener clickListener;
    // dirty flag
    private  long rebindFlags = 0xffffffffffffffffL;

    public NewsCardBinding(DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this (bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root card, slots 1 to 4 are the tagged views and slot 5 is the arrow found by
     * id. The 0 passed to super means no observable fields are watched, which is why onFieldChange
     * always returns false.
     */
    private NewsCardBinding(DataBindingComponent component, android.view.View root, Object[] bindings) {
        super(component, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings has already located these views, so their layout tags are cleared;
        // setRootTag then ties this binding to the root view.
        this.mainImg.setTag(null);
        this.rightIconImg.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.nameTxt.setTag(null);
        this.profileType.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new com.elverel.app.generated.callback.ClickListener(this, 1);
        // Marks the whole layout dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * The rebindFlags bits are 0x1 for the item, 0x2 for the presenter and 0x4 for a full rebind.
     * Assigning 0x4 replaces the all-ones start value, and it is enough because the 0x5 view mask
     * already includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                rebindFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (rebindFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 21 takes the item and id 13 takes the presenter; any other id returns false. A value
        // of the wrong non-null type throws ClassCastException.
        if (21 == variableId) {
            setItem((CompanyCompetitor) variable);
        }
        else if (13 == variableId) {
            setPresenter((CompanyCompetitorsFragment.CompanyClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    public void setPresenter(@Nullable CompanyCompetitorsFragment.CompanyClickHandler presenter) {
        // The presenter bit 0x2 is outside the 0x5 mask in executeBindings, so a new presenter
        // changes no view; it matters only when onClick reads it.
        this.presenter = presenter;
        synchronized(this) {
            rebindFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setItem(@Nullable CompanyCompetitor item) {
        // Bit 0x1 makes the next executeBindings re-read all four item fields and re-apply them to
        // the views.
        this.mViewModel = item;
        synchronized(this) {
            rebindFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // item
        CompanyCompetitor item = this.mViewModel;
        // presenter
        CompanyCompetitorsFragment.CompanyClickHandler presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // With no presenter the tap is dropped. A null item is passed on unchanged.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onCompanyClick(item);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a bit set by a setter during
            // binding is kept for the next pass instead of being lost.
            dirtyFlags = rebindFlags;
            rebindFlags = 0L;
        }
        // localize variables for thread safety
        // competitor
        CompanyCompetitor competitor = mViewModel;
        // competitor.fullLogo
        java.lang.String competitorFullLogo = null;
        // competitor.name
        java.lang.String competitorName = null;
        // competitor.website
        java.lang.String competitorWebsite = null;
        // competitor.isAdded
        java.lang.String competitorIsAdded = null;
        // competitor.isAdded.equals("True")
        boolean competitorIsAddedEqualsTrue = false;
        // !competitor.isAdded.equals("True")
        boolean competitorIsAddedEqualsTrueNot = false;
        // competitor.isAdded.equals("True") ? View.INVISIBLE : View.VISIBLE
        int competitorIsAddedEqualsTrueViewINVISIBLEViewVISIBLE = 0;

        // Example: setItem sets 0x1, and 0x1 & 0x5 is 0x1, so the item is read. After setPresenter
        // alone, 0x2 & 0x5 is 0 and nothing in this method runs.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves all four strings null, so the logo and both texts are set to
                // null and isAdded counts as not "True".
                if (competitor != null) {
                    // read competitor.fullLogo
                    competitorFullLogo = competitor.getFullLogo();
                    // read competitor.name
                    competitorName = competitor.getName();
                    // read competitor.website
                    competitorWebsite = competitor.getWebsite();
                    // read competitor.isAdded
                    competitorIsAdded = competitor.getIsAdded();
                }


                // The comparison is exact and case-sensitive. "True" hides the icon, while "true",
                // "TRUE" or null keep it visible.
                if (competitorIsAdded != null) {
                    // read competitor.isAdded.equals("True")
                    competitorIsAddedEqualsTrue = competitorIsAdded.equals("True");
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(competitorIsAddedEqualsTrue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // the badge is only clickable while the competitor is not added yet
                competitorIsAddedEqualsTrueNot = !competitorIsAddedEqualsTrue;
                    // read competitor.isAdded.equals("True") ? View.INVISIBLE : View.VISIBLE
                competitorIsAddedEqualsTrueViewINVISIBLEViewVISIBLE = ((competitorIsAddedEqualsTrue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setDraweeImage(this.mainImg, competitorFullLogo);
            // INVISIBLE, unlike GONE, keeps the icon's space in the layout, so the name and
            // website do not shift when an item is added.
            this.rightIconImg.setVisibility(competitorIsAddedEqualsTrueViewINVISIBLEViewVISIBLE);
            // This adapter sets the listener and the view's clickable state in one call, with the
            // boolean as the clickable value.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rightIconImg, this.clickListener, competitorIsAddedEqualsTrueNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTxt, competitorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileType, competitorWebsite);
        }
    }
}
