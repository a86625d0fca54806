/*
 * Binds a SearchTweet onto a search result row and sends taps on logoImage to a
 * SearchActionHandler. setPresenter and setFriend store their values in the inherited mLoadingItem
 * and mSearchItem fields and set dirty bits 0x1 and 0x2, while invalidateAll sets 0x4.
 * executeBindings redraws the logo drawable, the SimpleDraweeView image and the title only when
 * the friend or a full invalidate is dirty, and it attaches the click listener only on a full
 * invalidate. onClick reads both fields at tap time, so a new presenter takes effect without any
 * rebind.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elverel.genpact.R;

public class FriendAddBindingImpl extends ItemWidgetBinding implements com.elverel.app.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // imageView1 and imageView_arrow take slots 4 and 5 of the six-slot array that the
        // constructor casts by position.
        sViewsWithIds.put(R.id.imageView1, 4);
        sViewsWithIds.put(R.id.imageView_arrow, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FriendAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FriendAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.logoImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elverel.app.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, and it is the only bit that attaches the click listener. It
                // also falls inside the 0x6 mask, so the row content is redrawn as well.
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
        // 13 selects the presenter and 67 the friend; any other id returns false.
        if (13 == variableId) {
            setPresenter((com.elverel.app.ui.search.SearchAdapter.SearchActionHandler) variable);
        }
        else if (67 == variableId) {
            setFriend((com.elverel.app.model.SearchTweet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.elverel.app.ui.search.SearchAdapter.SearchActionHandler Presenter) {
        // Bit 0x1 is tested by no mask in executeBindings, so the rebind this requests redraws
        // nothing, and the new handler is picked up in onClick instead.
        this.mLoadingItem = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setFriend(@Nullable com.elverel.app.model.SearchTweet Friend) {
        // The friend is kept in mSearchItem, and bit 0x2 makes the next executeBindings reread its
        // added, image and name values.
        this.mSearchItem = Friend;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Both arguments are ignored; the current presenter and friend are read from the fields at the
     * moment of the tap.
     */
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // presenter
        com.elverel.app.ui.search.SearchAdapter.SearchActionHandler presenter = mLoadingItem;
        // friend
        com.elverel.app.model.SearchTweet friend = mSearchItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A tap before any presenter is set, or after it is set to null, does nothing. A null
        // friend is passed on unchanged.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onTweetClick(friend);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit again and schedules another pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable logoImageAndroidUtilCommonsKtxAppCompatResourcesGetDrawableLogoImageContextRStyleableBadgeDrawableState = null;
        java.lang.String friendAdded = null;
        java.lang.String friendImage = null;
        java.lang.String friendName = null;
        com.elverel.app.model.SearchTweet friend = mSearchItem;
        boolean friendAddedEqualsTrue = false;

        // 0x6 covers a friend change (0x2) and a full invalidate (0x4); a presenter change alone
        // (0x1) skips every view update.
        if ((dirtyFlags & 0x6L) != 0) {



                if (friend != null) {
                    // read friend.added
                    friendAdded = friend.getAdded();
                    // read friend.image
                    friendImage = friend.getImage();
                    // read friend.name
                    friendName = friend.getName();
                }


                // The comparison is exact and case sensitive. "True" picks ic_added_friend, while
                // "true", any other text, a null value or a null friend all pick ic_add_friend.
                if (friendAdded != null) {
                    // read friend.added.equals("True")
                    friendAddedEqualsTrue = friendAdded.equals("True");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(friendAddedEqualsTrue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read friend.added.equals("True") ? R.drawable.ic_added_friend : R.drawable.ic_add_friend
                logoImageAndroidUtilCommonsKtxAppCompatResourcesGetDrawableLogoImageContextRStyleableBadgeDrawableState = androidx.appcompat.content.res.AppCompatResources.getDrawable(logoImage.getContext(), ((friendAddedEqualsTrue) ? (R.drawable.ic_added_friend) : (R.drawable.ic_add_friend)));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full invalidate, so the same listener stays on
            // the view across later friend changes.
            this.logoImage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null friend the drawable is still ic_add_friend, while the image and title
            // receive null.
            com.elverel.app.binding.BindingAdapters.setImageDrawable(this.logoImage, logoImageAndroidUtilCommonsKtxAppCompatResourcesGetDrawableLogoImageContextRStyleableBadgeDrawableState);
            com.elverel.app.binding.BindingAdapters.setDraweeImage(this.mboundView1, friendImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, friendName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): friend
        flag 2 (0x4L): null
        flag 3 (0x8L): friend.added.equals("True") ? R.drawable.ic_added_friend : R.drawable.ic_add_friend
        flag 4 (0x10L): friend.added.equals("True") ? R.drawable.ic_added_friend : R.drawable.ic_add_friend
    flag mapping end*/
}
