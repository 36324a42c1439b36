/*
 * Derives a theme from an image by averaging every pixel's channels into one dominant color,
 * pairing it with a color from ZenThemeComplementaryColorCalculator and wrapping both with element
 * colors into a ZenThemeModel. getZenTheme runs the same work on Dispatchers.Default, while
 * getZenThemeBlocking runs it on the caller's thread.
 */
package ru.gardetra.sbis.design.theme.zen

import android.graphics.Bitmap
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.WorkerThread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@ColorInt
fun getZenComplementaryColor(@ColorInt color: Int): Int {
    return ZenThemeComplementaryColorCalculator.calculate(color)
}

/**
 * Calculate ZEN theme from a background image.
 * This function is suspendable and scheduled to Dispatchers.Default.
 */
suspend fun getZenTheme(bitmap: Bitmap): ZenThemeModel = withContext(Dispatchers.Default) {
    getZenThemeBlocking(bitmap)
}

/**
 * Blocking version of [getZenTheme] function.
 */
@WorkerThread
fun getZenThemeBlocking(bitmap: Bitmap): ZenThemeModel {
    val colors = getDominantAndComplementaryColor(bitmap)
    return ZenThemeModel(
            ZenThemeElementsColors.getColors(colors.first),
            colors.first,
            colors.second
    )
}

/**
 * @return pair of background color and onBackground color.
 */
private fun getDominantAndComplementaryColor(bitmap: Bitmap): Pair<Int, Int> {
    // Without alpha, every pixel counts as opaque, so the averaged alpha is fixed at 255.
    val bitmapHasAlpha = bitmap.hasAlpha()
    val pixelCount = bitmap.width * bitmap.height
    val pixels = IntArray(pixelCount)
    bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    // Long sums so that large bitmaps do not overflow
    var redSum = 0L
    var greenSum = 0L
    var blueSum = 0L
    var alphaSum = 0L

    for (y in 0 until bitmap.height) {
        for (x in 0 until bitmap.width) {
            // Rows are packed with a stride equal to the width, matching the stride passed to
            // getPixels.
            val pixel = pixels[y * bitmap.width + x]
            redSum += ((pixel shr 16) and 0xFF)
            greenSum += ((pixel shr 8) and 0xFF)
            blueSum += ((pixel) and 0xFF)
            if(bitmapHasAlpha) {
                // ushr keeps alpha unsigned, whereas shr would make alpha above 127 negative.
                alphaSum += (pixel ushr 24)
            }
        }
    }

    // Integer division truncates, so red values 255, 0 and 0 over 3 pixels average to 85.
    val dominantColor = Color.argb(
            if (bitmapHasAlpha) (alphaSum / pixelCount).toInt() else 255,
            (redSum / pixelCount).toInt(),
            (greenSum / pixelCount).toInt(),
            (blueSum / pixelCount).toInt()
    )
    val complementaryColor = getZenComplementaryColor(dominantColor)

    return dominantColor to complementaryColor
}
