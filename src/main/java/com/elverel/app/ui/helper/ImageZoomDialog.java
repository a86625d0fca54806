/*
 * Full-screen dialog that shows one bitmap in a zoomable photo view. Callers create it with
 * Companion.newInstance, which stores the bitmap in a static field instead of the fragment
 * arguments. onCreateView inflates the data-binding layout and keeps the binding, and
 * onViewCreated sizes the window and loads the stored bitmap into the view. Because the image is
 * static, every instance shows whichever bitmap was set last before its view was created.
 */
package com.elverel.app.ui.helper;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.elverel.app.binding2.PhotoViewBinding;
import com.elverel.genpact.R;

import java.util.HashMap;

public final class ImageZoomDialog extends DialogFragment {
    /**
     * Shared by all instances; a later newInstance call replaces the image that any dialog would
     * load next.
     */
    private static Bitmap sharedImage;
    public static final ImageZoomDialogCompanion Companion = new ImageZoomDialogCompanion();
    private PhotoViewBinding binding;
    private HashMap viewCache;

    public static final void setSharedImage(Bitmap image) {
        sharedImage = image;
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, paired with the app's share theme.
        this.setStyle(1, R.style.ShareFragmentTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the binding is kept because onViewCreated needs its
        // photoView.
        ViewDataBinding inflated = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.fragment_image_zoom, null, false);
        PhotoViewBinding zoomBinding = (PhotoViewBinding) inflated;
        this.binding = zoomBinding;
        return zoomBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RelativeLayout dialogChild = new RelativeLayout(this.getActivity());
        // -1 is MATCH_PARENT in both directions, here and for the window layout below.
        dialogChild.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // Feature 1 is Window.FEATURE_NO_TITLE.
        this.getDialog().requestWindowFeature(1);
        this.getDialog().setContentView(dialogChild);
        Window window = this.getDialog().getWindow();
        // A color value of 0 is fully transparent, so only the photo is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window = this.getDialog().getWindow();
        window.setLayout(-1, -1);
        // The zoom level is applied before the bitmap is assigned.
        this.binding.photoView.setScale(1.7F, true);
        this.binding.photoView.setImageBitmap(sharedImage);
    }

    public static final class ImageZoomDialogCompanion {
        private ImageZoomDialogCompanion() {
        }

        public final ImageZoomDialog newInstance(Bitmap bitmap) {
            // The bitmap goes into the static field rather than the arguments, so the fragment
            // itself carries no image.
            ImageZoomDialog f = new ImageZoomDialog();
            ImageZoomDialog.setSharedImage(bitmap);
            return f;
        }
    }
}
