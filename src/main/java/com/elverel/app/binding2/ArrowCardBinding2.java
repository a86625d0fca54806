/*
 * Binds a search-result company row: a company name, a logo and a card that is hidden when the
 * company is flagged. The setters store the company or the click handler, set a dirty bit and
 * request a rebind. executeBindings takes and clears the bits under the lock and then writes the
 * views. A click on the card goes through a ClickListener with source id 1 into onClick, which
 * passes the current company to the handler if one is set.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.generated.callback.ClickListener;
import com.elverel.genpact.R;

public class ArrowCardBinding2 extends SearchResultItemBindingBase implements ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids that carry no binding expression to slots in the bindings array: slot 4 is the
     * card and slot 5 is the arrow image. mapBindings fills a 6-slot array from this table.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.imageView1, 4);
        viewsWithIds.put(R.id.imageView_arrow, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView imageView;
    @NonNull
    private final android.view.View.OnClickListener clickListener;
    // variables
    private long dirtyFlags = -1L;

    public ArrowCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns 6 slots: tagged views fill slots
        // 0 to 3, and the two id-mapped views fill slots 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ArrowCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed to the base constructor in its parameter order: bindings[4] becomes
        // the card and bindings[2] becomes the name text.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that the binding used to locate this view during mapBindings, so the tag
        // can be used for other purposes.
        this.imageView1.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.imageView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in the 0x5 mask tested in executeBindings, so a full
                // invalidation rewrites every view even when no variable has been set.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the company id and the handler id. For any other id it returns false and
        // stores nothing, so callers can tell the variable does not belong to this layout.
        if (63 == variableId) {
            setSearchResult((com.elverel.app.model.SearchCompany) variable);
        }
        else if (13 == variableId) {
            setCallback((com.elverel.app.ui.search.SearchMoreCompanyFragment.CompanyClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }


    public void setCallback(@Nullable com.elverel.app.ui.search.SearchMoreCompanyFragment.CompanyClickHandler Callback) {
        this.handler = Callback;
        synchronized(this) {
            // Bit 0x2 is outside the 0x5 mask, so changing the handler alone rewrites no view.
            // onClick reads the handler field at click time, so a new handler still takes effect
            // at once.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setSearchResult(@Nullable com.elverel.app.model.SearchCompany SearchResult) {
        this.company = SearchResult;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the property with id 63 changed, and then
        // schedules executeBindings.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // callback
        com.elverel.app.ui.search.SearchMoreCompanyFragment.CompanyClickHandler callback = this.handler;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // searchResult
        com.elverel.app.model.SearchCompany searchResult = this.company;



        // Both fields are read when the click happens, not when the row is bound. With no handler
        // set, the click does nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onCompanyClicked(searchResult);
        }
    }
    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed together under the lock. A setter that runs during the
        // binding pass therefore sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // searchResult
        com.elverel.app.model.SearchCompany searchResult = this.company;
        // searchResult.flag
        java.lang.String searchResultFlag = null;
        // searchResult.name
        java.lang.String searchResultName = null;
        // searchResult.logo
        java.lang.String searchResultLogo = null;
        // cardView visibility
        int cardViewVisibility = 0;
        // viewCommon
        boolean viewCommon = false;
        // !viewCommon
        boolean notViewCommon = false;


        if ((dirtyFlags & 0x5L) != 0) {
                        // With a null company, flag, name and logo all stay null. The row then
                        // shows no name, is visible and is clickable.
                        if (searchResult != null) {
                            // read searchResult.flag
                            searchResultFlag = searchResult.getFlag();
                            // read searchResult.name
                            searchResultName = searchResult.getName();
                            // read searchResult.logo
                            searchResultLogo = searchResult.getLogo();
                        }
                        // read viewCommon
                        if (searchResultFlag != null) {
                            // The comparison is exact and case-sensitive: "True" hides the card,
                            // while "true", "TRUE" or any other value leaves it visible.
                            viewCommon = searchResultFlag.equals("True");
                        } else {
                            viewCommon = false;
                        }


                        if((dirtyFlags & 0x5L) != 0) {
                                if(viewCommon) {
                                        dirtyFlags |= 0x10L;
                                                    dirtyFlags |= 0x40L;
                                }
                                else {
                                        dirtyFlags |= 0x8L;
                                                    dirtyFlags |= 0x20L;
                                }
                        }

                    // read !viewCommon
                    notViewCommon = !viewCommon;
                            // read viewCommon ? View.INVISIBLE : View.VISIBLE
                            cardViewVisibility = viewCommon ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.imageView1.setVisibility(cardViewVisibility);
            // Attaches the listener and then sets the view's clickable state to notViewCommon, so
            // a flagged company's card ignores taps.
            ViewBindingAdapter.setOnClick(this.imageView1, this.clickListener, notViewCommon);
            // The logo string goes to the app's Drawee adapter, which receives null when there is
            // no company.
            BindingAdapters.setDraweeImage(this.imageView, searchResultLogo);
            TextViewBindingAdapter.setText(this.nameText, searchResultName);
        }
    }
}
