/*
 * Binds an Article and a WebViewModel to a post layout with an avatar, title, description,
 * progress bar and web view. Four bits split the work. Bit 0x2 from setWebItem and 0x8 from
 * invalidateAll pass the 0xa mask, which rewrites the avatar and texts. Bit 0x4 from
 * setWebViewModel, 0x1 from a change in the view model's loading state, and 0x8 pass the 0xd mask,
 * which re-reads the loading state and shows or hides the progress bar. So a loading change never
 * rewrites the texts, and a new item never touches the progress bar.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.Article;
import com.elverel.app.ui.web.WebViewModel;
import com.elverel.genpact.R;

public class TweetItemBinding extends WebPageBinding2{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by id into slots 5 to 8; slots 0 to 4 are the root, the avatar and the views
        // the constructor untags.
        sViewsWithIds.put(R.id.imageView1, 5);
        sViewsWithIds.put(R.id.tweetGroup, 6);
        sViewsWithIds.put(R.id.barrier1, 7);
        sViewsWithIds.put(R.id.webView, 8);
    }
    /**
     * Held here from slot 1 rather than passed to the base class.
     */
    @NonNull
    private final SimpleDraweeView avatarView;
    private final ConstraintLayout mboundView0;

    public TweetItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TweetItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, for the loading-state
        // ObservableBoolean.
        super(bindingComponent, root, 1
            , (Barrier) bindings[7]
            , (CardView) bindings[5]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (Group) bindings[6]
            , (WebView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarView = (SimpleDraweeView) bindings[1];
        this.avatarView.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit inside both the 0xa and 0xd masks, so a full invalidation
                // redoes the item views and the progress bar.
                mDirtyFlags = 0x8L;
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
        // Id 71 selects the article and id 84 the view model; any other id returns false.
        if (71 == variableId) {
            setWebItem((Article) variable);
        }
        else if (84 == variableId) {
            setWebViewModel((WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Overrides the base setter; bit 0x2 limits the next pass to the item views.
     */
    @Override
    public void setWebItem(@Nullable Article WebItem) {
        this.mItem = WebItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setWebViewModel(@Nullable WebViewModel ViewModel) {
        this.mWebViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 limits the next pass to re-reading the loading state and the progress bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObservable(ObservableBoolean DataObservable, int fieldId) {
        // Only field id 0 on the loading observable raises 0x1, which passes the 0xd mask alone.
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
        Article webItem = mItem;
        WebViewModel viewModel = mWebViewModel;
        ObservableBoolean dataObservable = null;
        int progressBarVisibility = 0;
        boolean androidxDatabindingObservableBooleangetWebViewModelLoadingState = false;
        String webItemEntityName = null;
        String webItemEntityLogo = null;
        String webItemDescription = null;

        // With a null item the three strings stay null, so an item or full rebind clears the texts
        // and hands null to the avatar adapter.
        if ((dirtyFlags & 0xaL) != 0 && webItem != null) {
            webItemEntityName = webItem.getEntityName();
            webItemEntityLogo = webItem.getEntityLogo();
            webItemDescription = webItem.getDescription();
        }
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingState
                    dataObservable = viewModel.getLoadingState();
                }
                // The listener on slot 0 follows the observable the current view model returns,
                // and a null removes it.
                updateRegistration(0, dataObservable);

                if (dataObservable != null) {
                    // read viewModel.loadingState.get()
                    androidxDatabindingObservableBooleangetWebViewModelLoadingState = dataObservable.get();
                }
                if(androidxDatabindingObservableBooleangetWebViewModelLoadingState) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // For example, a true loading state gives VISIBLE; false, or no view model, gives
                // GONE.
                progressBarVisibility = ((androidxDatabindingObservableBooleangetWebViewModelLoadingState) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setDraweeImageWithParentVisibility(this.avatarView, webItemEntityLogo);
            // The entity name goes to titleView and the description to descriptionView.
            TextViewBindingAdapter.setText(this.titleView, webItemEntityName);
            TextViewBindingAdapter.setText(this.descriptionView, webItemDescription);
        }
        // A separate mask test means the progress bar is touched only when a loading input or the
        // full invalidation changed.
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
