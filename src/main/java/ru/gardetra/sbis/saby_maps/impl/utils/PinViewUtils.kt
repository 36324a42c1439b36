package ru.gardetra.sbis.saby_maps.impl.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Получить функцию, позволяющую создать пин из XML.
 *
 * @param V - ViewBinding из XML
 *
 * @param viewBindingInflater - генератор view binding-а
 */
fun <V : ViewBinding> createBitmapRenderer(
    viewBindingInflater: () -> V
): (body: (V) -> Unit) -> Result<Bitmap> =
    viewBindingInflater().let { viewBinding ->
        return@let {
            // The binding is inflated once, when the renderer is created. Every call reuses and
            // mutates that same view.
            renderViewToBitmap(viewBinding, it)
        }
    }

/**
 * Рендерит view с содержимым [body] в [Bitmap].
 *
 * @param viewBinding - объект готового бинда
 * @param body - блок рендера контента во view
 */
fun <V : ViewBinding> renderViewToBitmap(viewBinding: V, body: (V) -> Unit): Result<Bitmap> {
    try {
        body(viewBinding)
        val v = viewBinding.root
        // UNSPECIFIED on both axes lets the view take its own content size without a parent.
        v.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val width = v.measuredWidth
        val height = v.measuredHeight
        // A zero size would make Bitmap.createBitmap throw, so this fails early with the measured
        // values.
        require(width > 0 && height > 0) {
            "Measured dimensions are zero (width=$width, height=$height)"
        }
        // Layout must run before draw, or children are not positioned.
        v.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bitmap))
        return Result.success(bitmap)
    } catch (e: Throwable) {
        // Any throwable, including one from body, is returned as a failure, not thrown.
        return Result.failure(e)
    }
}
