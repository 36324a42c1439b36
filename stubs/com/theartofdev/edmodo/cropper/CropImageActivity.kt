// Stand-in for com.theartofdev.edmodo:android-image-cropper CropImageActivity (not on Maven Central):
// crops without UI — the whole image, or its centred largest window of the asked aspect ratio.
package com.theartofdev.edmodo.cropper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.io.File

/** Crops the source image of the intent, writes it to the output uri and returns it as the result. */
open class CropImageActivity : AppCompatActivity() {

    /**
     * Unlike the library's activity, which shows a crop view and waits for the user, this one
     * settles the result and finishes inside its first onCreate.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        try {
            val source = intent.getParcelableExtra<Uri>(CropImage.EXTRA_SOURCE)
                ?: throw IllegalArgumentException("No source image uri")
            val output = intent.getParcelableExtra<Uri>(CropImage.EXTRA_OUTPUT)
                ?: Uri.fromFile(File.createTempFile("cropped", ".jpg", cacheDir))
            val bitmap = contentResolver.openInputStream(source)?.use(BitmapFactory::decodeStream)
                ?: throw IllegalStateException("Failed to load image: $source")
            val cropped = scale(crop(bitmap))
            contentResolver.openOutputStream(output)?.use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                ?: throw IllegalStateException("Failed to write image: $output")
            setResult(Activity.RESULT_OK, Intent().putExtra(CropImage.EXTRA_RESULT_URI, output))
        } catch (e: Exception) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, Intent().putExtra(CropImage.EXTRA_RESULT_ERROR, e))
        }
        finish()
    }

    /** Cancels the crop and closes the screen. */
    protected fun setResultCancel() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun crop(bitmap: Bitmap): Bitmap {
        val x = intent.getIntExtra(CropImage.EXTRA_ASPECT_X, 0)
        val y = intent.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0)
        if (x <= 0 || y <= 0) return bitmap
        val width = minOf(bitmap.width, bitmap.height * x / y)
        val height = minOf(bitmap.height, bitmap.width * y / x)
        return Bitmap.createBitmap(bitmap, (bitmap.width - width) / 2, (bitmap.height - height) / 2, width, height)
    }

    private fun scale(bitmap: Bitmap): Bitmap {
        val width = intent.getIntExtra(CropImage.EXTRA_REQ_WIDTH, 0)
        val height = intent.getIntExtra(CropImage.EXTRA_REQ_HEIGHT, 0)
        if (width <= 0 || height <= 0) return bitmap
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }
}
