/*
 * A View around SbisTextCounterDrawable that passes its own attrs so the drawable reads styled
 * colours and size from the layout. Each setter forwards to the drawable, then calls requestLayout
 * and invalidate, because a new value, formatter or size can change the intrinsic size. Measured
 * size is the intrinsic size plus padding. Drawing places the drawable at the left padding and
 * centres it vertically. getBaseline repeats that offset, so the view lines up with text in
 * baseline-aligned parents.
 */
package ru.gardetra.sbis.design.counters.textcounter

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import ru.gardetra.sbis.design.counters.utils.Formatter

/**
 * Текстовый счётчик: акцентное и неакцентное значения, рисуемые [SbisTextCounterDrawable].
 */
class SbisTextCounter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val counterDrawable = SbisTextCounterDrawable(context, attrs).also { it.callback = this }

    /** Акцентное значение счётчика. */
    var accentedCounter: Int
        get() = counterDrawable.accentedCounter
        set(value) {
            // Equal values return early, so setting the same number causes no relayout.
            if (value == counterDrawable.accentedCounter) return
            counterDrawable.setAccentedCounter(value)
            requestLayout()
            invalidate()
        }

    /** Неакцентное значение счётчика. */
    var unaccentedCounter: Int
        get() = counterDrawable.unaccentedCounter
        set(value) {
            // This follows the same early return and relayout rule as accentedCounter.
            if (value == counterDrawable.unaccentedCounter) return
            counterDrawable.setUnaccentedCounter(value)
            requestLayout()
            invalidate()
        }

    /** Размер текста счётчика. */
    @set:JvmName("setCounterSizeValue")
    var counterSize: Float
        get() = counterDrawable.counterSize
        set(value) {
            // Text size changes both the width and the height of the drawable, so a relayout
            // follows.
            counterDrawable.counterSize = value
            requestLayout()
            invalidate()
        }

    /** Установить форматирование значений счётчика [formatter]. */
    fun setCounterFormatter(formatter: Formatter) {
        counterDrawable.setCounterFormatter(formatter)
        requestLayout()
        invalidate()
    }

    /** Установить размер текста счётчика [size]. */
    fun setCounterSize(size: Float) {
        // This delegates to the property setter, which JvmName renames so that it does not clash
        // on the JVM with this method's identical signature.
        counterSize = size
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(counterDrawable.intrinsicWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(counterDrawable.intrinsicHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val top = paddingTop + (height - paddingTop - paddingBottom - counterDrawable.intrinsicHeight) / 2
        counterDrawable.setBounds(
            paddingLeft, top, paddingLeft + counterDrawable.intrinsicWidth, top + counterDrawable.intrinsicHeight
        )
        counterDrawable.draw(canvas)
    }

    /**
     * It uses the same vertical offset as onDraw plus the drawable's baseline, so the reported
     * baseline is where the text is actually drawn. Example: height 30, no padding, intrinsic
     * height 20, drawable baseline 15 gives 5 + 15 = 20.
     */
    override fun getBaseline(): Int =
        paddingTop + (height - paddingTop - paddingBottom - counterDrawable.intrinsicHeight) / 2 +
            counterDrawable.baseline
}
