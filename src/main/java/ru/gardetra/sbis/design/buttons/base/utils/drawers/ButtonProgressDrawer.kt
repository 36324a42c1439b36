/*
 * Wraps a CircularProgressDrawable that draws a spinner of diameter sizePx from the origin while
 * isActive is set. The owning view is the drawable's callback, so animation frames invalidate that
 * view, and verify lets the view recognise this drawable.
 */
package ru.gardetra.sbis.design.buttons.base.utils.drawers

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

/**
 * Отрисовщик индикатора загрузки кнопки в состоянии "в процессе".
 */
internal class ButtonProgressDrawer(view: View) : ButtonComponentDrawer {

    private val drawable = CircularProgressDrawable(view.context).apply { callback = view }

    /** Диаметр индикатора, px. */
    var sizePx: Int = 0
        set(value) {
            field = value
            // The stroke is a tenth of the diameter and the radius is half the diameter minus one
            // stroke, so the ring stays inside the square: size 40 gives stroke 4 and radius 16.
            drawable.strokeWidth = value / 10f
            drawable.centerRadius = value / 2f - drawable.strokeWidth
        }

    /** Отображается ли индикатор. */
    var isActive: Boolean = false
        set(value) {
            // Only a real change starts or stops the animation, so setting the same value again
            // does not restart it.
            if (field == value) return
            field = value
            if (value) drawable.start() else drawable.stop()
        }

    /**
     * An inactive spinner takes no space.
     */
    override val width: Float
        get() = if (isActive) sizePx.toFloat() else 0f

    override val height: Float
        get() = width

    /** Задать цвет индикатора. */
    fun setColor(@ColorInt color: Int) {
        drawable.setColorSchemeColors(color)
    }

    override fun draw(canvas: Canvas) {
        if (!isActive) return
        // Bounds are set on every draw because sizePx can change between draws.
        drawable.setBounds(0, 0, sizePx, sizePx)
        drawable.draw(canvas)
    }

    /** Принадлежит ли [who] индикатору. */
    fun verify(who: Drawable): Boolean = who === drawable
}
