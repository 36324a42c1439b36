/*
 * Draws a rounded rectangle, inset horizontally by margins, while the view is pressed or selected,
 * and nothing otherwise. Pressed takes priority over selected. The state flags come from
 * onStateChange, and the drawable alpha is folded into the paint on each draw.
 */
package ru.gardetra.sbis.design.navigation.view.view.util

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * Фон элемента бокового меню: закрашивает элемент в выбранном и нажатом состояниях.
 *
 * @param selectedColor цвет выбранного элемента.
 * @param pressedColor цвет нажатого элемента.
 * @param margins отступы фона от краёв элемента.
 */
class NavViewItemBackgroundDrawable(
    @ColorInt private val selectedColor: Int,
    @ColorInt private val pressedColor: Int,
    private val margins: Int
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var isSelected = false
    private var isPressed = false
    private var drawableAlpha = 255

    override fun draw(canvas: Canvas) {
        // Pressed wins over selected; with neither set, draw returns without painting.
        val color = when {
            isPressed -> pressedColor
            isSelected -> selectedColor
            else -> return
        }
        paint.color = color
        // Combines the colour's own alpha with the drawable alpha: 128 and 128 give 128*128/255 =
        // 64.
        paint.alpha = paint.alpha * drawableAlpha / 255
        rect.set(bounds)
        // Insets only left and right, and the corner radius equals the same margins value.
        rect.inset(margins.toFloat(), 0f)
        canvas.drawRoundRect(rect, margins.toFloat(), margins.toFloat(), paint)
    }

    override fun isStateful(): Boolean = true

    override fun onStateChange(state: IntArray): Boolean {
        val selected = state.contains(android.R.attr.state_selected)
        val pressed = state.contains(android.R.attr.state_pressed)
        // Returns true only on a change, so invalidation and redraw happen only then.
        val changed = selected != isSelected || pressed != isPressed
        isSelected = selected
        isPressed = pressed
        if (changed) invalidateSelf()
        return changed
    }

    override fun setAlpha(alpha: Int) {
        // No invalidateSelf here, so a new alpha shows on the next draw.
        drawableAlpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
