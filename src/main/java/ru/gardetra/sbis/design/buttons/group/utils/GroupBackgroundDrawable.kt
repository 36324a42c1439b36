/*
 * Draws the pill-shaped background behind a button group: a filled rounded rectangle whose corner
 * radius is half the bounds height, with an optional stroked border inset inside it. Both colours
 * come from ColorStateLists resolved against the drawable's current state at draw time. They are
 * scaled by the drawable's own alpha, and the colour filter is applied to both paints. Setters
 * invalidate only when the value differs, and every state change triggers a redraw so that
 * state-dependent colours are picked up.
 */
package ru.gardetra.sbis.design.buttons.group.utils

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.Px
import kotlin.ranges.coerceAtLeast

/**
 * Фон-рамка над кнопками [ru.gardetra.sbis.design.buttons.SbisButtonGroup].
 * Отрисовывает задний фон под стиль кнопки-группы в соответствии с тем, какие цвета и как были
 * переданы из [ru.gardetra.sbis.design.buttons.SbisButtonGroup].
 */
internal class GroupBackgroundDrawable(
        private var backgroundColor: ColorStateList,
        private var borderColor: ColorStateList,
        private var borderWidth: Float,
) : Drawable() {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    @Px
    private var cornerRadius = 0f

    private var drawableAlpha = 255

    private var colorFilter: ColorFilter? = null

    @ColorInt
    private fun withAlpha(@ColorInt color: Int): Int {
        // Multiplies the colour's own alpha by the drawable alpha and leaves RGB unchanged: alpha
        // 200 at drawable alpha 128 gives 200*128/255 = 100 after integer division.
        val alpha = Color.alpha(color)
        return Color.argb(alpha * drawableAlpha / 255, Color.red(color), Color.green(color), Color.blue(color))
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // Half the height turns the short ends into semicircles; bounds of 120x40 give a radius of
        // 20.
        cornerRadius = bounds.height() / 2f
    }

    override fun draw(canvas: Canvas) {

        // With empty bounds nothing is drawn and no paint is touched.
        if (bounds.isEmpty) return
        // A copy is needed because the border step insets this rectangle in place.
        val boundsF = RectF(bounds)

        backgroundPaint.color = withAlpha(backgroundColor.getColorForState(state, backgroundColor.defaultColor))
        backgroundPaint.colorFilter = colorFilter
        canvas.drawRoundRect(boundsF, cornerRadius, cornerRadius, backgroundPaint)

        // A width of zero or less skips the border entirely.
        if (borderWidth > 0f) {
            // The stroke is centred on its path, so the path is inset by half the width and its
            // radius shrinks by the same amount, keeping the stroke's outer edge on the fill's
            // edge: radius 20 and width 2 give 19, floored at 0.
            val topLeftRadius = (cornerRadius - borderWidth / 2f).coerceAtLeast(0f)
            val bottomRightRadius = (cornerRadius - borderWidth / 2f).coerceAtLeast(0f)
            boundsF.inset(borderWidth / 2f, borderWidth / 2f)
            borderPaint.color = withAlpha(borderColor.getColorForState(state, borderColor.defaultColor))
            borderPaint.strokeWidth = borderWidth
            borderPaint.colorFilter = colorFilter
            canvas.drawRoundRect(
                    boundsF,
                    topLeftRadius,
                    bottomRightRadius,
                    borderPaint
            )
        }
    }

    override fun setAlpha(alpha: Int) {
        if (drawableAlpha == alpha) return
        drawableAlpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        this.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun getAlpha() = drawableAlpha

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    fun setBackgroundColor(color: ColorStateList) {
        if (backgroundColor != color) {
            backgroundColor = color
            invalidateSelf()
        }
    }

    fun setBorderColor(color: ColorStateList) {
        if (borderColor != color) {
            borderColor = color
            invalidateSelf()
        }
    }

    fun setBorderWidth(width: Float) {
        if (borderWidth == width) return
        borderWidth = width
        invalidateSelf()
    }

    override fun isStateful(): Boolean {
        return backgroundColor.isStateful || borderColor.isStateful || super.isStateful()
    }

    /**
     * Always reports a change, so every state change redraws; colours are re-resolved from the
     * lists in draw.
     */
    override fun onStateChange(state: IntArray): Boolean {
        invalidateSelf()
        return true
    }
}
