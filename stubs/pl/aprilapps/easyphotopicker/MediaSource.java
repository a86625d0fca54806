// Stand-in for the EasyImage library, which is not served: where a picked picture came from.
package pl.aprilapps.easyphotopicker;

public enum MediaSource {
    GALLERY,
    CAMERA_IMAGE
}
