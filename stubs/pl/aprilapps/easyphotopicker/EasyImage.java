// Stand-in for the EasyImage library, which is not served: opens the gallery or the camera for a
// picture and, from the activity result, copies the picture into a file under the cache folder
// and hands it to the callback.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class EasyImage {
    private static final int REQUEST_GALLERY = 34961;
    private static final int REQUEST_CAMERA = 34962;

    private final Context context;
    private final String folderName;
    private final boolean allowMultiple;

    private EasyImage(Context context, String folderName, boolean allowMultiple) {
        this.context = context;
        this.folderName = folderName;
        this.allowMultiple = allowMultiple;
    }

    public void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    /** The camera hands back its picture in the result's "data" extra. */
    public void openCameraForImage(Activity activity) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity,
                                     DefaultCallback callback) {
        if (requestCode != REQUEST_GALLERY && requestCode != REQUEST_CAMERA) {
            return;
        }
        MediaSource source = requestCode == REQUEST_GALLERY ? MediaSource.GALLERY : MediaSource.CAMERA_IMAGE;
        // A cancelled or empty result reaches no callback in this stub, while EasyImage reports a
        // cancel to its callback.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        try {
            File folder = new File(context.getCacheDir(), folderName);
            folder.mkdirs();
            File file = new File(folder, System.currentTimeMillis() + (source == MediaSource.GALLERY ? ".img" : ".jpg"));
            Uri uri;
            if (source == MediaSource.GALLERY) {
                // Only the single Uri from getData is read here, even when several pictures may be
                // picked, while EasyImage reads each item of a multiple selection.
                uri = data.getData();
                try (InputStream in = activity.getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            } else {
                // This is the small picture the camera returns when it is given no output file,
                // while EasyImage has the camera write the full-size picture to a file it
                // supplies.
                Bitmap picture = (Bitmap) data.getExtras().get("data");
                try (OutputStream out = new FileOutputStream(file)) {
                    picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
                }
                uri = Uri.fromFile(file);
            }
            callback.onMediaFilesPicked(new MediaFile[]{new MediaFile(uri, file)}, source);
        } catch (Exception e) {
            callback.onImagePickerError(e, source);
        }
    }

    public static class Builder {
        private final Context context;
        private String folderName = "EasyImage";
        private boolean allowMultiple;

        public Builder(Context context) {
            this.context = context;
        }

        /** Pictures stay in the app's cache folder; a public copy is never made here. */
        public Builder setCopyImagesToPublicGalleryFolder(boolean copy) {
            return this;
        }

        public Builder setFolderName(String folderName) {
            this.folderName = folderName;
            return this;
        }

        public Builder allowMultiple(boolean allowMultiple) {
            this.allowMultiple = allowMultiple;
            return this;
        }

        public EasyImage build() {
            return new EasyImage(context, folderName, allowMultiple);
        }
    }
}
