/*
 * Draws gradient shadows over the top and bottom edges of a RecyclerView's padded area while the
 * content can still scroll toward that edge. onDrawOver checks each enabled edge, and drawShadow
 * fills a band of shadowHeight pixels with a vertical gradient from the theme shadow color to
 * transparent. A single Paint is reused for every band and reset before each one.
 */
package ru.gardetra.sbis.calendar.util.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.Elevation
import ru.gardetra.sbis.design.utils.ThemeUtil

/** Отрисовщик теней сверху и снизу списка. */
internal class TopAndBottomShadowDecoration(
    context: Context,
    private val hasTopShadow: Boolean = true,
    private val hasBottomShadow: Boolean = false
) : RecyclerView.ItemDecoration() {
    /**
     * Shadow band height in pixels, taken from the L elevation dimension.
     */
    private val shadowHeight: Int =
        Elevation.L.getDimenPx(context)
    private val shadowColor: Int = ThemeUtil.getThemeColorInt(context, R.attr.shadowColor)

    private val paint: Paint = Paint().apply { isAntiAlias = true }

    private fun drawShadow(canvas: Canvas, parent: RecyclerView, isTop: Boolean) {
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        val top: Float
        val bottom: Float
        if (isTop) {
            top = parent.paddingTop.toFloat()
            bottom = top + shadowHeight
        } else {
            // градиент начинается от нижнего края списка и затухает вверх
            top = (parent.height - parent.paddingBottom).toFloat()
            // Here bottom is above top, so the gradient runs from the list's lower edge (shadow
            // color) up to transparent; with height 1000, paddingBottom 0 and shadowHeight 8 it
            // spans y 1000 to 992.
            bottom = top - shadowHeight
        }
        val linearGradient = LinearGradient(left, top, left, bottom, shadowColor, Color.TRANSPARENT, Shader.TileMode.CLAMP)
        paint.also {
            // Reset clears the previous shader before the new gradient is assigned.
            it.reset()
            it.shader = linearGradient
        }
        canvas.drawRect(left, top, right, bottom, paint)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // canScrollVertically(-1) is true only when content is hidden above, so the top shadow
        // shows once the list has scrolled away from its start.
        if (hasTopShadow && parent.canScrollVertically(SCROLL_DIRECTION_UP)) {
            drawShadow(c, parent, true)
        }
        if (hasBottomShadow && parent.canScrollVertically(SCROLL_DIRECTION_DOWN)) {
            drawShadow(c, parent, false)
        }
    }

    companion object {
        /**
         * Positive values ask about scrolling toward the end of the list, negative toward its
         * start.
         */
        private const val SCROLL_DIRECTION_DOWN = 1
        private const val SCROLL_DIRECTION_UP = -1
    }
}
