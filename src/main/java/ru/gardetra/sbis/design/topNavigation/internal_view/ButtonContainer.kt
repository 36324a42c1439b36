/*
 * Wraps one right-side button, enforcing a minimum touch size from the style holder. When enabled,
 * it paints a circle behind the button. The circle's color follows the pressed state through
 * drawableStateChanged. onDraw paints the circle centered in the container only while the badge
 * flag is set.
 */
package ru.gardetra.sbis.design.topNavigation.internal_view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.widget.FrameLayout
import ru.gardetra.sbis.design.topNavigation.util.SbisTopNavigationStyleHolder

/**
 * Обёртка кнопки правого контента: задаёт минимальный размер области нажатия
 * и при необходимости рисует под кнопкой круглую полупрозрачную подложку.
 */
@SuppressLint("ViewConstructor")
internal class ButtonContainer(
    context: Context,
    private val styleHolder: SbisTopNavigationStyleHolder
) : FrameLayout(context) {

    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = styleHolder.btnContainerBadgeColor }
    private var isNeedBadge = false

    init {
        // The minimum sizes keep the touch area at least as large as the style holder's values,
        // even for a small child.
        minimumWidth = styleHolder.btnContainerMinWidth
        minimumHeight = styleHolder.btnContainerMinHeight
        // This lets onDraw run for the container so the circle can be painted.
        setWillNotDraw(false)
    }

    /** Рисовать ли подложку под кнопкой. */
    fun setNeedBadge(isNeed: Boolean) {
        // Repeating the current value returns early, without forcing a redraw.
        if (isNeedBadge == isNeed) return
        isNeedBadge = isNeed
        invalidate()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Pressing switches to the active badge color, and releasing returns to the normal color.
        // The redraw happens only when the color actually changes.
        val color = if (isPressed) styleHolder.btnContainerBadgeActiveColor else styleHolder.btnContainerBadgeColor
        if (badgePaint.color != color) {
            badgePaint.color = color
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isNeedBadge) {
            // The circle's diameter equals btnContainerBadgeSize, independent of the container's
            // own width and height.
            canvas.drawCircle(width / 2f, height / 2f, styleHolder.btnContainerBadgeSize / 2f, badgePaint)
        }
    }
}
