/*
 * Paints a darkening tint over the lower part of a tile image. It draws a gradient from
 * transparent to the tint colour, optionally with a solid band of that colour below it. The owner
 * sets tintMode, imageWidth, imageHeight and, for FILL_AND_GRADIENT, fillHeight; draw reads all of
 * them on every call.
 */
package ru.gardetra.sbis.design_tile_view.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import ru.gardetra.sbis.design_tile_view.R

/**
 * Рисует тонировку изображения плитки: затемнение у нижнего края, под контентом.
 */
internal class TileImageTintDrawer(context: Context) {

    /** Цвет тонировки. */
    private val tintColor = ContextCompat.getColor(context, R.color.design_tile_view_image_tint_fill_color)
    /** Высота градиента. */
    @Px
    private val gradientHeight = context.resources.getDimensionPixelSize(R.dimen.design_tile_view_image_tint_gradient_height)

    private val fillPaint = Paint().apply { color = tintColor }
    /**
     * Gets a new shader on each draw, because the gradient bounds depend on the current sizes.
     */
    private val gradientPaint = Paint()

    /** Режим тонировки. */
    var tintMode = TintMode.NONE

    /** Ширина тонируемого изображения. */
    @Px
    var imageWidth = 0
    /** Высота тонируемого изображения. */
    @Px
    var imageHeight = 0
    /** Высота заливки у нижнего края в режиме [TintMode.FILL_AND_GRADIENT]. */
    @Px
    var fillHeight = 0

    fun draw(canvas: Canvas) {
        // Nothing is drawn with no tint or before both image sizes are positive.
        if (tintMode == TintMode.NONE || imageWidth <= 0 || imageHeight <= 0) return
        // Fill is clamped to the image. For example, with image height 300, fillHeight 120 and
        // gradient height 80, the band covers 180..300 and the gradient 100..180. In GRADIENT mode
        // fill is 0, so the gradient ends at the bottom edge.
        val fill = if (tintMode == TintMode.FILL_AND_GRADIENT) fillHeight.coerceIn(0, imageHeight) else 0
        val fillTop = (imageHeight - fill).toFloat()
        val gradientTop = (fillTop - gradientHeight).coerceAtLeast(0f)
        // Skipped when the fill covers the whole image or the gradient height is zero.
        if (fillTop > gradientTop) {
            gradientPaint.shader = LinearGradient(
                0f, gradientTop, 0f, fillTop,
                ColorUtils.setAlphaComponent(tintColor, 0), tintColor,
                Shader.TileMode.CLAMP
            )
            canvas.drawRect(0f, gradientTop, imageWidth.toFloat(), fillTop, gradientPaint)
        }
        // No solid band is drawn when fill is 0 or the tint colour is fully transparent.
        if (fill > 0 && fillPaint.color != Color.TRANSPARENT) {
            canvas.drawRect(0f, fillTop, imageWidth.toFloat(), imageHeight.toFloat(), fillPaint)
        }
    }
}
