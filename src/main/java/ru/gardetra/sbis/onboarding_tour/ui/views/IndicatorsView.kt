/*
 * Draws one dot per tour page in a row, with the dot at selected darker than the rest. Dot
 * diameter and gap are both 8 dp, converted to pixels once from the display density. Setting count
 * re-measures and redraws, because the width depends on it; setting selected only redraws.
 */
package ru.gardetra.sbis.onboarding_tour.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Индикаторы страниц тура: точка текущей страницы выделена.
 */
class IndicatorsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val size = DOT_SIZE_DP * resources.displayMetrics.density
    private val offset = DOT_OFFSET_DP * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Число страниц. */
    var count: Int = 0
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    /** Номер выделенной страницы. */
    var selected: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example at density 2: size and offset are 16 px, so 3 dots need 3*16 + 2*16 = 80 px. A
        // count of 0 gives 0 instead of a negative gap.
        val width = if (count > 0) count * size + (count - 1) * offset else 0f
        setMeasuredDimension(
            resolveSize(width.toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(size.toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val radius = size / 2
        for (index in 0 until count) {
            paint.color = if (index == selected) SELECTED_COLOR else UNSELECTED_COLOR
            // Dot centres step by size + offset from the left padding. A selected value outside 0
            // until count leaves every dot light.
            canvas.drawCircle(paddingLeft + radius + index * (size + offset), paddingTop + radius, radius, paint)
        }
    }

    private companion object {
        const val DOT_SIZE_DP = 8
        const val DOT_OFFSET_DP = 8
        const val SELECTED_COLOR = Color.DKGRAY
        val UNSELECTED_COLOR = Color.argb(80, 64, 64, 64)
    }
}
