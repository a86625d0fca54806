/*
 * Binds an ArticleViewModel to a saved-articles screen. The view model's article count fills a
 * text view, and its loading ObservableBoolean toggles the visibility of an included loading
 * layout, whose binding is run from here. Observable changes reach onFieldChange by slot index 0
 * to 3, and each ORs a bit into pendingFlags; setViewModel sets 0x10 and invalidateAll sets 0x40.
 * executeBindings re-reads only the parts whose bits are dirty, re-registers the observables it
 * reads into slots 1 and 2, and always ends by running the included binding.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.genpact.R;

public class SavedArticlesBinding extends ListItemBinding {

    /**
     * The included item_loading_xiq layout goes into slot 2 of the bound-view array under the root
     * at index 0. It reaches the superclass as the LoadingItemBinding.
     */
    private static final IncludedLayouts includes =
            new IncludedLayouts(6);
    private static final SparseIntArray viewIdMap;
    static {
        includes.setIncludes(0, new String[] {"item_loading_xiq"}, new int[] {2}, new int[] {
                R.layout.item_loading_xiq});
        // The header layout, edit text view and recycler view are found by id into slots 3, 4 and
        // 5.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header_layout, 3);
        viewIdMap.put(R.id.textView_edit, 4);
        viewIdMap.put(R.id.recyclerView_savedArticles, 5);
    }

    
    private final ConstraintLayout rootLayout;
    
    private long pendingFlags = -1L;

    public SavedArticlesBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, the second text view, the include, and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    private SavedArticlesBinding(DataBindingComponent bindingComponent, View root, 
            Object[] boundIds) {
        // The 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (ConstraintLayout) boundIds[3]
            , (LoadingItemBinding) boundIds[2]
            , (RecyclerView) boundIds[5]
            , (TextView) boundIds[4]
            , (TextView) boundIds[1]
            );
        this.rootLayout = (ConstraintLayout) boundIds[0];
        this.rootLayout.setTag(null);
        this.textSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 64 is 0x40, the full-refresh bit. The include is invalidated as well, so its own
                // views are redrawn on the same pass.
                pendingFlags = 64L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Work pending in the included layout also counts, so callers waiting for bindings also
        // wait for it.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        // Each slot maps to a bit: 0 to 0x1, 1 to 0x2 (or 0x20 for field 22), 2 to 0x4 and 3 to
        // 0x8. Returning true tells the base class a rebind is needed.
        switch (index) {
            case 0 :
                return onChangeLoading((LoadingItemBinding) object, fieldId);
            case 1 :
                return onChangeHeaderItem((com.elverel.app.ui.article.ArticleCount) object, fieldId);
            case 2 :
                return onChangeHasMore((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeArticle((com.elverel.app.ui.article.ArticleCount) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(LoadingItemBinding Loading, int fieldId) {
        // Field id 0 is the catch-all id for a change to the whole observed object.
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderItem(com.elverel.app.ui.article.ArticleCount HeaderItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    pendingFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasMore(ObservableBoolean HasMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArticle(com.elverel.app.ui.article.ArticleCount Article, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 7 and 84 are accepted; any other id returns false.
        if (7 == variableId) {
            setItem((com.elverel.app.ui.article.ArticleCount) variable);
        }
        else if (84 == variableId) {
            setViewModel((com.elverel.app.ui.article.ArticleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.elverel.app.ui.article.ArticleCount Item) {
    }
    @Override
    public void setViewModel(com.elverel.app.ui.article.ArticleViewModel ViewModel) {
        // 0x10 is in both the text mask (0x72) and the visibility mask (0x54), so a new view model
        // refreshes both.
        this.viewModel = ViewModel;
        synchronized(this) {
            pendingFlags |= 0x10L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        com.elverel.app.ui.article.ArticleViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelHasMore = null;
        java.lang.String headerItemRightText = null;
        com.elverel.app.ui.article.ArticleCount headerItem = null;
        int viewModelHasMoreViewVISIBLEViewGONE = 0;
        boolean viewModelHasMore_ = false;

        // 0x76 is the union of 0x72 and 0x54; when only other bits are set, nothing is read.
        if ((dirtyFlags & 0x76L) != 0) {

                // 0x72 is header (0x2), view model (0x10), count property (0x20) and full refresh
                // (0x40). Example: if only property 22 changes, the flags are 0x20, so the text
                // updates and the visibility block is skipped.
                if ((dirtyFlags & 0x72L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerItem
                        headerItem = viewModel.getArticleCount();
                    }
                        // Runs even when headerItem is null, so slot 1 always follows the current
                        // view model's header item, and later changes to it arrive as index 1.
                        updateRegistration(1, headerItem);


                    if (headerItem != null) {
                        // read viewModel.headerItem.getCount()
                        headerItemRightText = headerItem.getCount();
                    }
                }
            // 0x54 is the loading observable (0x4), view model (0x10) and full refresh (0x40).
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasMore
                        viewModelHasMore = viewModel.getLoading();
                    }
                    updateRegistration(2, viewModelHasMore);


                    // A null observable leaves the value false, which hides the included layout.
                    if (viewModelHasMore != null) {
                        // read viewModel.hasMore.get()
                        viewModelHasMore_ = viewModelHasMore.get();
                    }
                if((dirtyFlags & 0x54L) != 0) {
                    if(viewModelHasMore_) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.hasMore.get() ? View.VISIBLE : View.GONE
                    viewModelHasMoreViewVISIBLEViewGONE = ((viewModelHasMore_) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The include is shown or hidden through its root view. Example: loading true gives
        // VISIBLE, and false or null gives GONE.
        if ((dirtyFlags & 0x54L) != 0) {

                this.toolbarInclude.getRoot().setVisibility(viewModelHasMoreViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x72L) != 0) {

            // A null view model or header item sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecond, headerItemRightText);
        }
        // The included binding runs its pending work inside this pass on every call, whatever bits
        // were dirty here.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }
    /* flag mapping
        flag 0 (0x1L): Loading
        flag 1 (0x2L): headerItem
        flag 2 (0x4L): hasMore
        flag 3 (0x8L): article
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): headerItem.rightText
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.hasMore.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.hasMore.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
