/*
 * Drives a share sheet that shows an Article in tweet and post composers and forwards taps to a
 * ShareViewModel. The article (setPost, bit 2) fills the title, image and link views; the view
 * model (setShare, bit 4) supplies an observed shareInProgress flag (bit 1) that disables the two
 * send buttons and shows the progress views while a share runs. invalidateAll sets bit 8, which
 * also attaches the fixed click listeners on the option cards and the root. Each listener is a
 * ClickListener carrying an id, and onClick switches on that id to pick the view model action.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.Article;
import com.elverel.app.generated.callback.ClickListener;
import com.elverel.app.ui.share.CircularLayout;
import com.elverel.app.ui.share.ShareViewModel;
import com.elverel.genpact.R;

public class ShareBinding extends FeatureCardBindingBase implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private final ProgressBar mProgressBar;
    /**
     * Each callback is built once in the constructor and reused, so rebinding never allocates new
     * listeners.
     */
    private final View.OnClickListener mCallbackShareTweet;
    private long mDirtyFlags = -1;
    private final View.OnClickListener mCallbackShareCancel;
    private final View.OnClickListener mCallbackShareLinkedIn;
    private final View.OnClickListener mCallbackRoot;
    private final View.OnClickListener mCallbackShareCopy;
    private final ConstraintLayout mRootLayout;
    private final View.OnClickListener mCallbackShareFacebook;
    private final View.OnClickListener mCallbackShareMore;
    private final View.OnClickListener mCallbackShareClose;
    /**
     * Five views lacking expressions, found by id at mapped indices 16 to 20.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shareView, 16);
        sViewsWithIds.put(R.id.tweetBox, 17);
        sViewsWithIds.put(R.id.imageView1, 18);
        sViewsWithIds.put(R.id.LinkedInBox, 19);
        sViewsWithIds.put(R.id.imageView2, 20);
    }

    public ShareBinding(DataBindingComponent bindingComponent, View view) {
        // 21 slots: the root at 0, tagged views at 1 to 15 and the id-only views at 16 to 20.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, INCLUDES, sViewsWithIds));
    }

    private ShareBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 1 reserves one observable slot, used for the shareInProgress flag.
        super(bindingComponent, view, 1, (CardView) objects[19], (EditText) objects[8], (EditText) objects[13], (View) objects[10], (View) objects[15], (SimpleDraweeView) objects[18], (ImageView) objects[20], (SimpleDraweeView) objects[7], (SimpleDraweeView) objects[12], (CardView) objects[2], (CardView) objects[3], (CardView) objects[4], (CardView) objects[5], (CardView) objects[1], (ProgressBar) objects[11], (CircularLayout) objects[16], (TextView) objects[9], (TextView) objects[14], (CardView) objects[17]);
        this.editTextTweet.setTag(null);
        this.editTextPost1.setTag(null);
        this.buttonTweet.setTag(null);
        this.buttonPost.setTag(null);
        this.imageViewTweet.setTag(null);
        this.imageViewPost.setTag(null);
        this.cardLinkedIn.setTag(null);
        this.cardMore.setTag(null);
        this.cardCancel.setTag(null);
        this.cardFacebook.setTag(null);
        this.cardClose.setTag(null);
        this.linkedInPostLoading.setTag(null);
        this.mRootLayout = (ConstraintLayout) objects[0];
        this.mRootLayout.setTag(null);
        // This progress bar at index 6 is not passed to the base class, so it is kept in a private
        // field; the one at index 11 is passed up as linkedInPostLoading.
        this.mProgressBar = (ProgressBar) objects[6];
        this.mProgressBar.setTag(null);
        this.textViewTweetLink.setTag(null);
        this.textViewPostLink.setTag(null);
        setRootTag(view);
        // The second argument is the source id onClick switches on: 1 root, 2 close, 3 LinkedIn
        // card, 4 more, 5 cancel, 6 Facebook, 7 tweet button, 8 post button.
        this.mCallbackShareTweet = new ClickListener(this, 7);
        this.mCallbackShareCancel = new ClickListener(this, 5);
        this.mCallbackShareLinkedIn = new ClickListener(this, 3);
        this.mCallbackRoot = new ClickListener(this, 1);
        this.mCallbackShareCopy = new ClickListener(this, 8);
        this.mCallbackShareFacebook = new ClickListener(this, 6);
        this.mCallbackShareMore = new ClickListener(this, 4);
        this.mCallbackShareClose = new ClickListener(this, 2);
        // Sets bit 8 so the first bind also attaches the card and root click listeners created
        // just above.
        invalidateAll();
    }

    private boolean onChangeShareState(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 8; masks 10 and 13 both contain 8, so a full refresh rebinds
            // the article views, the button state and the listeners.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only slot 0, the shareInProgress flag, is registered; any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeShareState((ObservableBoolean) obj, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Id 54 takes an Article and 84 a ShareViewModel; other ids are refused so the caller can
        // try another binding.
        if (54 == variableId) {
            setPost((Article) obj);
        } else if (84 != variableId) {
            return false;
        } else {
            setShare((ShareViewModel) obj);
        }
        return true;
    }

    @Override
    public void setPost(Article article) {
        this.post = article;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setShare(ShareViewModel shareViewModel) {
        this.share = shareViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Each case reads the field once into a local and acts only when it is non-null, so a tap
        // before setShare does nothing.
        boolean hasShareModel = true;
        switch (sourceId) {
            case 1:
                ShareViewModel shareViewModel = this.share;
                if (shareViewModel == null) {
                    hasShareModel = false;
                }
                if (hasShareModel) {
                    shareViewModel.closeScreen();
                    return;
                }
                return;
            case 2:
                ShareViewModel shareViewModel2 = this.share;
                if (shareViewModel2 == null) {
                    hasShareModel = false;
                }
                if (hasShareModel) {
                    // Cases 2 to 6 differ only in the int passed to updateProgress: close 0,
                    // LinkedIn 1, more 2, cancel 3, Facebook 4.
                    shareViewModel2.updateProgress(0);
                    return;
                }
                return;
            case 3:
                ShareViewModel shareViewModel3 = this.share;
                if (shareViewModel3 == null) {
                    hasShareModel = false;
                }
                if (hasShareModel) {
                    shareViewModel3.updateProgress(1);
                    return;
                }
                return;
            case 4:
                ShareViewModel shareViewModel4 = this.share;
                if (shareViewModel4 == null) {
                    hasShareModel = false;
                }
                if (hasShareModel) {
                    shareViewModel4.updateProgress(2);
                    return;
                }
                return;
            case 5:
                ShareViewModel shareViewModel5 = this.share;
                if (shareViewModel5 == null) {
                    hasShareModel = false;
                }
                if (hasShareModel) {
                    shareViewModel5.updateProgress(3);
                    return;
                }
                return;
            case 6:
                ShareViewModel shareViewModel6 = this.share;
                if (shareViewModel6 == null) {
                    hasShareModel = false;
                }
                if (hasShareModel) {
                    shareViewModel6.updateProgress(4);
                    return;
                }
                return;
            case 7:
                Article article = this.post;
                ShareViewModel shareViewModel7 = this.share;
                if (shareViewModel7 == null) {
                    hasShareModel = false;
                }
                // Sends the tweet box's current text, which may have been edited after the title
                // was bound, together with the article and the link text; if either text is
                // unavailable nothing is shared. The article may still be null here.
                if (hasShareModel && this.editTextTweet != null && this.editTextTweet.getText() != null) {
                    this.editTextTweet.getText().toString();
                    if (this.textViewTweetLink != null && this.textViewTweetLink.getText() != null) {
                        this.textViewTweetLink.getText().toString();
                        shareViewModel7.shareToTwitter(this.editTextTweet.getText().toString(), article, this.textViewTweetLink.getText().toString());
                        return;
                    }
                    return;
                }
                return;
            case 8:
                Article article2 = this.post;
                ShareViewModel shareViewModel8 = this.share;
                if (shareViewModel8 == null) {
                    hasShareModel = false;
                }
                if (hasShareModel && this.editTextPost1 != null && this.editTextPost1.getText() != null) {
                    this.editTextPost1.getText().toString();
                    if (this.textViewTweetLink != null && this.textViewTweetLink.getText() != null) {
                        this.textViewTweetLink.getText().toString();
                        // The post composer's text is paired with the text of textViewTweetLink,
                        // the same link view case 7 reads; executeBindings writes the same article
                        // link into both link views.
                        shareViewModel8.sharePost(this.editTextPost1.getText().toString(), article2, this.textViewTweetLink.getText().toString());
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String link;
        String image;
        String title;
        ObservableBoolean observableBoolean;
        boolean shareInProgress;
        boolean shareButtonsEnabled;
        int progressVisibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Article article = this.post;
        ShareViewModel shareViewModel = this.share;
        // 10 is bits 2 and 8: article fields are reread only when the post changed or everything
        // was invalidated, and a null article clears the texts and image.
        if ((dirtyFlags & 10) == 0 || article == null) {
            link = null;
            image = null;
            title = null;
        } else {
            title = article.getTitle();
            image = article.getImage();
            link = article.getLink();
        }
        // 13 is bits 1, 4 and 8. Example: the flag flips during a share, onChangeShareState sets
        // 1, 1 & 13 = 1, so the buttons and progress views update, while 1 & 10 = 0 leaves the
        // article views untouched.
        if ((dirtyFlags & 13) != 0L) {
            if (shareViewModel != null) {
                observableBoolean = shareViewModel.getShareInProgress();
            } else {
                observableBoolean = null;
            }
            // Moves slot 0 onto the current view model's flag, dropping the listener on a flag
            // from a previous view model; a null view model registers null.
            updateRegistration(0, observableBoolean);
            if (observableBoolean != null) {
                shareInProgress = observableBoolean.get();
            } else {
                shareInProgress = false;
            }
            if ((dirtyFlags & 13) != 0) {
                if (shareInProgress) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 13) != 0) {
                if (shareInProgress) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            // Buttons are enabled exactly when no share is running; the progress views are VISIBLE
            // (0) while it runs and GONE (8) otherwise.
            if (!shareInProgress) {
                shareButtonsEnabled = true;
            } else {
                shareButtonsEnabled = false;
            }
            if (shareInProgress) {
                progressVisibility = 0;
            } else {
                progressVisibility = 8;
            }
        } else {
            // Placeholders; these are read only under the same mask-13 check, which is false on
            // this path.
            shareButtonsEnabled = false;
            progressVisibility = 0;
        }
        if ((dirtyFlags & 10) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextTweet, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPost1, title);
            // Both previews get the same image URL; what a null URL does is decided by
            // setDraweeImageVisibility.
            BindingAdapters.setDraweeImageVisibility(this.imageViewTweet, image);
            BindingAdapters.setDraweeImageVisibility(this.imageViewPost, image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTweetLink, link);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPostLink, link);
        }
        if ((dirtyFlags & 13) != 0) {
            // setOnClick also sets clickable from shareButtonsEnabled, so taps are ignored while a share runs.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.buttonTweet, this.mCallbackShareTweet, shareButtonsEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.buttonPost, this.mCallbackShareCopy, shareButtonsEnabled);
            this.linkedInPostLoading.setVisibility(progressVisibility);
            this.mProgressBar.setVisibility(progressVisibility);
        }
        // Bit 8 comes only from invalidateAll, so these listeners are attached on full binds and
        // not touched when only post or share changes.
        if ((dirtyFlags & 8) != 0) {
            this.cardLinkedIn.setOnClickListener(this.mCallbackShareLinkedIn);
            this.cardMore.setOnClickListener(this.mCallbackShareMore);
            this.cardCancel.setOnClickListener(this.mCallbackShareCancel);
            this.cardFacebook.setOnClickListener(this.mCallbackShareFacebook);
            this.cardClose.setOnClickListener(this.mCallbackShareClose);
            this.mRootLayout.setOnClickListener(this.mCallbackRoot);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
