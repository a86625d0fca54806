/*
 * Concrete binding for a video list row that shows an Article2's image, title and a
 * domain-and-time subtitle, and shows a play icon only for links ending in .mp4. It extends
 * BadgeBinding, which receives the barrier, the drawee image and two text views, and keeps the
 * card and play icon itself. setVideoItem stores the item and sets a dirty bit; executeBindings
 * reads the item and writes all four views whenever the item bit or the full-invalidation bit is
 * pending. Nothing observable is registered, so changes inside the same item appear only after
 * setVideoItem or invalidateAll.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.Article2;
import com.elverel.genpact.R;

public class VideoItemBinding extends BadgeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the barrier is listed, in slot 5, of the six slots mapBindings fills.
        sViewsWithIds.put(R.id.barrier2, 5);
    }
    private final androidx.cardview.widget.CardView cardView;
    private final android.widget.ImageView playIcon;
    // status bit flags
    private long mDirtyFlags = -1L;

    public VideoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VideoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the row observes nothing, so onFieldChange never has a slot to
        // handle.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[5]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.imageView_recentsPost.setTag(null);
        // The root CardView is slot 0 and the play icon slot 2; both are kept here because the
        // superclass takes neither.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.playIcon = (android.widget.ImageView) bindings[2];
        this.playIcon.setTag(null);
        this.dateTxt.setTag(null);
        this.titleTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit and 0x1 the item bit; executeBindings tests them
            // together through mask 0x3, so either one rebinds every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 11 routes to setVideoItem; any other id returns false, and a value that is not an
        // Article2 makes the cast throw.
        if (11 == variableId) {
            setVideoItem((Article2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVideoItem(Article2 VideoItem) {
        // The item is stored in mViewModel from BadgeBinding, which is the field executeBindings
        // reads.
        this.mViewModel = VideoItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of property 11 before the rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so an update arriving mid-pass marks
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String videoItemName = null;
        String videoItemSubtitle = null;
        boolean videoItemFile_ext = false;
        java.lang.String videoItemPreview_url = null;
        java.lang.String videoItemTypeDisplay = null;
        com.elverel.app.model.Article2 videoItem = this.mViewModel;
        java.lang.String videoItemFile = null;
        int videoItemFileIsMp4VideoViewVISIBLEVideoViewGONE = 0;
        java.lang.String videoItemDomain = null;

        // Both bits fall in 0x3, so this block runs for a new item or a full invalidation; with
        // neither set nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every string and the link flag keep their defaults, so the play
                // icon is GONE.
                if (videoItem != null) {
                    // read videoItem.name
                    videoItemName = videoItem.getArticleTitle();
                    // read videoItem.preview_url
                    videoItemPreview_url = videoItem.getArticleImage();
                    // read videoItem.file
                    videoItemFile = videoItem.getArticleLink();
                    // read videoItem.type_display
                    videoItemTypeDisplay = videoItem.getArticleTime();
                    // read videoItem.domain
                    videoItemDomain = videoItem.getArticleDomain();
                }

                // Only the link's ending decides the icon. Example: a link ending in clip.mp4
                // gives true and a visible play icon, while clip.MP4 or a null link gives false
                // and GONE, since endsWith is case-sensitive.
                if (videoItemFile != null) {
                    // read videoItem.file.endsWith(".mp4")
                    videoItemFile_ext = videoItemFile.endsWith(".mp4");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(videoItemFile_ext) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read videoItem.file.endsWith(".mp4") ? View.VISIBLE : View.GONE
                videoItemFileIsMp4VideoViewVISIBLEVideoViewGONE = ((videoItemFile_ext) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read videoItem.domain + " - "
                videoItemSubtitle = ((videoItemDomain) + (" - "));

                // read videoItem.domain + " - " + videoItem.type_display
                videoItemSubtitle = videoItemSubtitle + videoItemTypeDisplay;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The preview URL is passed on even when null; what the image then shows is decided by
            // BindingAdapters.setDraweeImageVisibility.
            BindingAdapters.setDraweeImageVisibility(this.imageView_recentsPost, videoItemPreview_url);
            this.playIcon.setVisibility(videoItemFileIsMp4VideoViewVISIBLEVideoViewGONE);
            // The subtitle joins domain and time with " - ". Example: domain abc and time 5 min
            // give "abc - 5 min".
            TextViewBindingAdapter.setText(this.dateTxt, videoItemSubtitle);
            TextViewBindingAdapter.setText(this.titleTxt, videoItemName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's flags are checked, since the row contains no included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
