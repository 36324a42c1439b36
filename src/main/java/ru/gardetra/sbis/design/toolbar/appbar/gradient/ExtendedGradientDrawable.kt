/*
 * Fills its bounds with a vertical fade from transparent at the top to the full color over
 * gradientHeight pixels, then solid color below. The shader is rebuilt whenever the bounds change,
 * and the alpha stored by setAlpha is applied at draw time.
 */
package ru.gardetra.sbis.design.toolbar.appbar.gradient

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/**
 * Вертикальный градиент от прозрачного [color] сверху до непрозрачного снизу высотой [gradientHeight];
 * ниже градиента - сплошной [color].
 */
internal class ExtendedGradientDrawable(
    @ColorInt private val color: Int,
    private val gradientHeight: Int
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var drawAlpha = 255

    override fun onBoundsChange(bounds: android.graphics.Rect) {
        super.onBoundsChange(bounds)
        val top = bounds.top.toFloat()
        // The gradient runs from bounds.top to top + gradientHeight, and CLAMP keeps the end color
        // past that point. For example, top 20 and height 100 give a fade over y 20..120 and solid
        // color below 120.
        paint.shader = LinearGradient(
            0f, top, 0f, top + gradientHeight,
            ColorUtils.setAlphaComponent(color, 0), color,
            Shader.TileMode.CLAMP
        )
    }

    override fun draw(canvas: Canvas) {
        // Alpha is written to the paint on each draw, and with a shader set, the paint alpha
        // scales the whole shaded output.
        paint.alpha = drawAlpha
        canvas.drawRect(bounds, paint)
    }

    override fun getIntrinsicHeight(): Int = gradientHeight

    override fun setAlpha(alpha: Int) {
        drawAlpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
