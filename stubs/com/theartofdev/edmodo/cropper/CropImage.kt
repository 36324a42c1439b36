// Stand-in for com.theartofdev.edmodo:android-image-cropper CropImage (not on Maven Central):
// starts CropImageActivity and reads its result.
package com.theartofdev.edmodo.cropper

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/** Entry point of the cropper: builds the crop request and reads the crop result. */
object CropImage {

    const val CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203
    const val CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204

    internal const val EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE"
    internal const val EXTRA_OUTPUT = "CROP_IMAGE_EXTRA_OUTPUT"
    internal const val EXTRA_ASPECT_X = "CROP_IMAGE_EXTRA_ASPECT_X"
    internal const val EXTRA_ASPECT_Y = "CROP_IMAGE_EXTRA_ASPECT_Y"
    internal const val EXTRA_REQ_WIDTH = "CROP_IMAGE_EXTRA_REQ_WIDTH"
    internal const val EXTRA_REQ_HEIGHT = "CROP_IMAGE_EXTRA_REQ_HEIGHT"
    internal const val EXTRA_RESULT_URI = "CROP_IMAGE_EXTRA_RESULT_URI"
    internal const val EXTRA_RESULT_ERROR = "CROP_IMAGE_EXTRA_RESULT_ERROR"

    /** Starts building a crop request for the image at [uri]. */
    fun activity(uri: Uri?): ActivityBuilder = ActivityBuilder(uri)

    /** Reads the crop result from the data intent of the crop activity, `null` when there is none. */
    fun getActivityResult(data: Intent?): ActivityResult? {
        data ?: return null
        @Suppress("DEPRECATION")
        val uri = data.getParcelableExtra<Uri>(EXTRA_RESULT_URI)
        @Suppress("DEPRECATION")
        val error = data.getSerializableExtra(EXTRA_RESULT_ERROR) as? Exception
        if (uri == null && error == null) return null
        return ActivityResult(uri, error)
    }

    /** Result of a crop: the cropped image [uri] or the [error]. */
    class ActivityResult(val uri: Uri?, val error: Exception?)

    /** Crop request options. */
    class ActivityBuilder internal constructor(private val source: Uri?) {
        private var outputUri: Uri? = null
        private var aspectX = 0
        private var aspectY = 0
        private var reqWidth = 0
        private var reqHeight = 0

        fun setOutputUri(uri: Uri?) = apply { outputUri = uri }

        /** Accepted for compatibility: the stand-in has no touch UI. */
        fun setMultiTouchEnabled(enabled: Boolean) = this

        /** Accepted for compatibility: the stand-in always crops a rectangle. */
        fun setCropShape(shape: CropImageView.CropShape) = this

        fun setAspectRatio(x: Int, y: Int) = apply { aspectX = x; aspectY = y }

        /** Accepted for compatibility: the stand-in crops the largest window, never a smaller one. */
        fun setMinCropResultSize(width: Int, height: Int) = this

        fun setRequestedSize(width: Int, height: Int) = apply { reqWidth = width; reqHeight = height }

        fun getIntent(context: Context): Intent = getIntent(context, CropImageActivity::class.java)

        fun getIntent(context: Context, cls: Class<*>): Intent = Intent(context, cls)
            .putExtra(EXTRA_SOURCE, source)
            .putExtra(EXTRA_OUTPUT, outputUri)
            .putExtra(EXTRA_ASPECT_X, aspectX)
            .putExtra(EXTRA_ASPECT_Y, aspectY)
            .putExtra(EXTRA_REQ_WIDTH, reqWidth)
            .putExtra(EXTRA_REQ_HEIGHT, reqHeight)

        /** Starts the crop activity for a result to [fragment]. */
        @Suppress("DEPRECATION")
        fun start(context: Context, fragment: Fragment) {
            fragment.startActivityForResult(getIntent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE)
        }
    }
}
