/*
 * Measures an image as it passes through the pipeline by averaging BT.709 relative luminance and
 * RGB over all pixels. The result is stored in the shared holder, and the bitmap itself is left to
 * the base processing.
 */
package ru.gardetra.sbis.saby_image.internal.postprocessor

import android.graphics.Bitmap
import android.graphics.Color

import com.facebook.imagepipeline.request.BasePostprocessor

import ru.gardetra.sbis.saby_image.decl.SabyImageLuminance
import ru.gardetra.sbis.saby_image.shared.SabyImageLuminanceHolder

/**
 * Постпроцессор для определения яркости изображения.
 */
internal class LuminancePostprocessor(
    private val holder: SabyImageLuminanceHolder
) : BasePostprocessor() {

    private fun calculateLuminance(bitmap: Bitmap): SabyImageLuminance {
        val width = bitmap.width
        val height = bitmap.height
        // Every pixel is read into one array, so memory use grows with width times height.
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)

        var totalLuminance = 0.0
        var totalR = 0L
        var totalG = 0L
        var totalB = 0L

        for (pixel in pixels) {
            // Alpha is ignored, so a transparent pixel counts by its colour channels alone.
            val r = Color.red(pixel)
            val g = Color.green(pixel)
            val b = Color.blue(pixel)

            // Стандартная формула относительной яркости (ITU-R BT.709)
            totalLuminance += (r / 255.0 * 0.2126 + g / 255.0 * 0.7152 + b / 255.0 * 0.0722)

            // Long sums prevent Int overflow on large images, since an Int channel sum could
            // exceed its limit beyond about 8.4 million pixels.
            totalR += r
            totalG += g
            totalB += b
        }

        // As an example, a uniform grey of 128 averages about 0.502 and is not dark, while 127
        // gives about 0.498 and is dark.
        val avgLuminance = (totalLuminance / pixels.size).toFloat()

        // Определяем, является ли изображение темным, на основе порога яркости.
        val isDark = avgLuminance < DARK_THRESHOLD

        // Рассчитываем средний цвет.
        val avgColor = Color.rgb(
            (totalR / pixels.size).toInt(),
            (totalG / pixels.size).toInt(),
            (totalB / pixels.size).toInt()
        )

        return SabyImageLuminance(isDark, avgColor)
    }

    override fun getName(): String = "luminance"

    override fun process(destBitmap: Bitmap, sourceBitmap: Bitmap) {
        // Luminance is computed from the source before the base call fills the destination.
        holder.luminance = calculateLuminance(sourceBitmap)
        super.process(destBitmap, sourceBitmap)
    }

    companion object {
        // Порог яркости для определения темного изображения (0.0 - чисто черный, 1.0 - чисто белый).
        private const val DARK_THRESHOLD = 0.5f
    }
}
