/*
 * A View that hands all sizing and drawing to one SbisCounterDrawable. It registers itself as the
 * drawable's callback, so invalidateSelf calls from the drawable reach this view. Measured size is
 * the drawable's intrinsic size plus padding. Drawing places the drawable at the left padding and
 * centres it vertically.
 */
package ru.gardetra.sbis.design.counters.sbiscounter

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * Счётчик в виде скруглённой подложки с числом, рисуемый [SbisCounterDrawable]. При нулевом значении пуст.
 */
class SbisCounter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val counterDrawable = SbisCounterDrawable(context).also { it.callback = this }

    /** Значение счётчика. */
    var counter: Int
        get() = counterDrawable.count
        set(value) {
            // An unchanged value returns early. A real change needs requestLayout because the
            // intrinsic width depends on the formatted text, and it becomes 0 for values of 0 or
            // less.
            if (value == counterDrawable.count) return
            counterDrawable.count = value
            requestLayout()
            invalidate()
        }

    /** Стиль счётчика. */
    var style: SbisCounterStyle
        get() = counterDrawable.style
        set(value) {
            // A style holds only colours, so redrawing is enough and no relayout is requested.
            counterDrawable.style = value
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(counterDrawable.intrinsicWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(counterDrawable.intrinsicHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        // Example: height 40, top and bottom padding 4, intrinsic height 24 gives top = 4 + (40 −
        // 8 − 24) / 2 = 8.
        val top = paddingTop + (height - paddingTop - paddingBottom - counterDrawable.intrinsicHeight) / 2
        counterDrawable.setBounds(
            paddingLeft, top, paddingLeft + counterDrawable.intrinsicWidth, top + counterDrawable.intrinsicHeight
        )
        counterDrawable.draw(canvas)
    }
}
