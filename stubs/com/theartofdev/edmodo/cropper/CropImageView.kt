// Stand-in for com.theartofdev.edmodo:android-image-cropper CropImageView (not on Maven Central):
// only the crop shape that callers pass to CropImage.ActivityBuilder.
package com.theartofdev.edmodo.cropper

/** Holder of the crop shape option. */
class CropImageView {

    /** Shape of the crop window; the stand-in crops a rectangle for both. */
    enum class CropShape { RECTANGLE, OVAL }
}
