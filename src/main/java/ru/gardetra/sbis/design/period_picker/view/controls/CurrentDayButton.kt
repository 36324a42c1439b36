/*
 * Shows today's day of month as centered text inside a rounded square outline drawn beneath it.
 * The number is set at construction and again on every attach to a window; between those it
 * changes only when updateDay is called.
 */
package ru.gardetra.sbis.design.period_picker.view.controls

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import java.util.Calendar
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * Кнопка перехода к текущему дню: число сегодняшнего дня в рамке-листке календаря.
 */
class CurrentDayButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SbisTextView(context, attrs) {

    /**
     * Stroke style, so only the outline is drawn; its width sets the inset used in onDraw.
     */
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = BorderThickness.M.getDimen(context)
        color = StyleColor.PRIMARY.getTextColor(context)
    }
    private val frame = RectF()
    private val radius = BorderRadius.XS.getDimen(context)

    init {
        gravity = Gravity.CENTER
        setTextColor(StyleColor.PRIMARY.getTextColor(context))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP)
        isClickable = true
        isFocusable = true
        updateDay()
    }

    /** Обновить число на кнопке на сегодняшнее. */
    fun updateDay() {
        // Calendar.getInstance uses the default time zone and locale; on the 7th the button shows
        // "7".
        text = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
    }

    /**
     * Refreshing on attach picks up a day change that happened while the view was detached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateDay()
    }

    override fun onDraw(canvas: Canvas) {
        // The stroke straddles the frame's edge, so insetting by half its width keeps it inside
        // the square. For content 40 by 30: side 30, left shifted by 5, top by 0.
        val half = framePaint.strokeWidth / 2
        val side = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        val left = paddingLeft + (width - paddingLeft - paddingRight - side) / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - side) / 2
        frame.set(left + half, top + half, left + side - half, top + side - half)
        canvas.drawRoundRect(frame, radius, radius, framePaint)
        // Called after the outline so the text is drawn over it.
        super.onDraw(canvas)
    }

    private companion object {
        const val TEXT_SIZE_SP = 11f
    }
}
