/*
 * Shows a calendar day number as centred text, takes its colours from ColorsProvider according to
 * the isCurrent and isHoliday flags, and draws a circle behind the text on the current day. Each
 * setter overwrites the text colour, so set isCurrent before isHoliday.
 */
package ru.gardetra.sbis.calendar.date.view.day.subviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import ru.gardetra.sbis.calendar.date.utils.getCalendarDateViewStyleId
import ru.gardetra.sbis.calendar.date.view.day.beans.ColorsProvider
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Кастомная вьюшка с возможностью выделения текущей даты.
 *
 * Предоставляется реализация [ColorsProvider] для покраски отрисовки в различных режимах (обычный/текущий день/праздник)
 */
class DateView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : SbisTextView(context, attrs, defStyle) {

    /**
     * Текущий день?
     */
    var isCurrent = false
        set(value) {
            field = value
            // Either branch resets the colour, so a holiday colour applied earlier is lost here.
            setTextColor(
                if (value) {
                    colorsProvider.colorDateTextSelected
                } else {
                    colorsProvider.colorDateText
                }
            )
        }

    /**
     * Праздничный день?
     */
    var isHoliday = false
        set(value) {
            field = value
            // The current-day colour wins over the holiday colour, and setting false does not
            // restore the normal colour.
            if (value && !isCurrent) {
                setTextColor(colorsProvider.colorHolidayText)
            }
        }

    /**
     * Провайдер цветов для отрисовки различных элементов отображения данной даты.
     */
    val colorsProvider: ColorsProvider = ColorsProvider(context)

    /**
     * Отрисовщик круга текущего дня
     */
    private val currentDatePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        context.theme.applyStyle(getCalendarDateViewStyleId(context), true)
        // Centring keeps the digits on the circle, which is drawn at half the width and half the
        // height.
        gravity = Gravity.CENTER
        includeFontPadding = false
    }

    override fun onDraw(canvas: Canvas) {
        if (isCurrent) {
            val isTablet = resources.getBoolean(R.bool.is_tablet)
            currentDatePaint.color = colorsProvider.colorCurrentDayCircle
            // The radius scales with height. At a height of 40 px it is 17 px on tablets and 19 px
            // otherwise.
            canvas.drawCircle(
                viewWidth / 2f,
                viewHeight / 2f,
                viewHeight / 2f * if (isTablet) 0.85f else 0.95f,
                currentDatePaint
            )
        }

        // This runs after the circle so the text is painted on top of it.
        super.onDraw(canvas)
    }

}
