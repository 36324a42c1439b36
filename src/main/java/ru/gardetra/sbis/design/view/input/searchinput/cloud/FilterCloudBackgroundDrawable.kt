/*
 * Rounded-rectangle background for the filter cloud: draw fills the current bounds with one
 * anti-aliased paint, using the cornerRadius override when set and the constructor's default
 * radius otherwise. Color and radius change through setColor and the cornerRadius setter, which
 * call invalidateSelf only when the value differs, so redraws happen only on real changes.
 */
package ru.gardetra.sbis.design.view.input.searchinput.cloud

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.annotation.Px

/**
 * Фон фильтра в виде облака на основе [BaseFilterCloudView].
 *
 * @property color цвет фона.
 * @property height высота фона.
 * @property defaultCornerRadius радиус скругления границ фона по умолчанию.
 */
internal class FilterCloudBackgroundDrawable(
    @ColorInt color: Int,
    @Px private val height: Int,
    @Px private val defaultCornerRadius: Int
) : Drawable() {

    /** Радиус скругления границ фона. */
    @Px
    var cornerRadius: Float? = null
        set(value) {
            // Null means fall back to defaultCornerRadius; assigning an equal value skips the
            // redraw.
            if (field != value) {
                field = value
                invalidateSelf()
            }
        }

    /** Цвет фона. */
    fun setColor(@ColorInt color: Int) {
        if (paint.color != color) {
            paint.color = color
            invalidateSelf()
        }
    }

    /** @SelfDocumented */
    private fun resolveCornerRadius(): Float = cornerRadius ?: defaultCornerRadius.toFloat()

    /** @SelfDocumented */
    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    /** @SelfDocumented */
    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /** @SelfDocumented */
    override fun getOpacity(): Int {
        // Rounded corners leave transparent pixels, so the drawable is never reported as opaque.
        return PixelFormat.TRANSLUCENT
    }

    /** @SelfDocumented */
    override fun getIntrinsicHeight(): Int {
        // Only the height is fixed; the width follows whatever bounds the host view sets.
        return height
    }

    /** @SelfDocumented */
    override fun draw(canvas: Canvas) {
        // The same radius is used on both axes, so corners are circular; with no override and a
        // default of 8, both radii are 8f.
        with(resolveCornerRadius()) {
            canvas.drawRoundRect(
                bounds.left.toFloat(),
                bounds.top.toFloat(),
                bounds.right.toFloat(),
                bounds.bottom.toFloat(),
                this,
                this,
                paint
            )
        }
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
}
