/*
 * Draws a horizontal row of dots sized from density and padding, and colours each dot by how much
 * of the selection it holds. The host passes the page and scroll offset through
 * setSelectedPosition, which only redraws. Changing count also triggers a new measure.
 */
package ru.gardetra.sbis.design.view_ext.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Индикатор страниц: ряд из [count] точек, выбранная точка закрашена основным цветом иконок.
 */
class SbisIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val dotRadius = resources.displayMetrics.density * DOT_RADIUS_DP
    private val dotSpacing = resources.displayMetrics.density * DOT_SPACING_DP
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectedColor = IconColor.PRIMARY.getValue(context)
    private val defaultColor = IconColor.UNACCENTED.getValue(context)

    private var selectedPosition = 0
    private var positionOffset = 0f

    /**
     * Количество точек.
     */
    var count: Int = 0
        set(value) {
            field = max(0, value)
            // Keeps the selection inside the new range, and with zero dots it falls back to 0.
            selectedPosition = min(selectedPosition, max(0, field - 1))
            requestLayout()
            invalidate()
        }

    /**
     * Выбрать точку: первая часть пары - номер страницы, вторая - смещение к следующей (0..1).
     */
    fun setSelectedPosition(position: Pair<Int, Float>) {
        selectedPosition = position.first
        positionOffset = position.second
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is the dots plus the gaps between them, so three dots at density 2 give 3 * 12
        // + 2 * 12 = 60 px before padding.
        val width = if (count == 0) 0f else count * dotRadius * 2 + (count - 1) * dotSpacing
        setMeasuredDimension(
            resolveSize((width + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((dotRadius * 2 + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = paddingTop + dotRadius
        for (index in 0 until count) {
            val cx = paddingLeft + dotRadius + index * (dotRadius * 2 + dotSpacing)
            // The selection moves toward the next dot by the given offset.
            val selection = when (index) {
                selectedPosition -> 1f - positionOffset
                (selectedPosition + 1) % count -> positionOffset
                else -> 0f
            }
            // The dot holding at least half the selection takes the accent colour. At page 1 with
            // offset 0.3, dot 1 holds 0.7 and is highlighted; at offset 0.6, dot 2 holds 0.6 and
            // takes over. The next index wraps with % count, which never divides by zero because
            // the loop runs only when count > 0.
            paint.color = if (abs(selection) >= 0.5f) selectedColor else defaultColor
            canvas.drawCircle(cx, cy, dotRadius, paint)
        }
    }

    private companion object {
        const val DOT_RADIUS_DP = 3f
        const val DOT_SPACING_DP = 6f
    }
}
