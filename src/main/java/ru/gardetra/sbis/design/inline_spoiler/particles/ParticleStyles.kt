package ru.gardetra.sbis.design.inline_spoiler.particles

import android.graphics.Paint

/**
 * Кэширующее хранилище [Paint]'ов.
 *
 * @property paints различные конфигурации [Paint] (слои рендеринга).
 * @property alphas различные прозрачности (слои рендеринга).
 * @property alphaCount количество слоёв рендеринга.
 * @property halfStrokes половины толщины линии [Paint.getStrokeWidth] для каждого слоя.
 */
class ParticleStyles(
    strokeWidthLarge: Float,
    strokeWidthSmall: Float
) {

    /**
     * Three layers, whose alpha bytes become 76, 153 and 255 after truncation.
     */
    val alphas = floatArrayOf(.3f, .6f, 1f)
    val paints: Array<Paint> = Array(alphas.size) { i ->
        Paint().apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            // Only the faintest layer gets the large stroke.
            strokeWidth = if (i == 0) strokeWidthLarge else strokeWidthSmall
            alpha = (0xFF * alphas[i]).toInt()
        }
    }
    /**
     * Computed once, so changing a paint's stroke width later leaves these values stale.
     */
    val halfStrokes = FloatArray(alphas.size) { i -> paints[i].strokeWidth / 2f }
    val alphaCount: Int get() = alphas.size
}
