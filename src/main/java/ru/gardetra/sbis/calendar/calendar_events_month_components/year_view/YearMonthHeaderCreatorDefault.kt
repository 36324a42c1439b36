/*
 * Builds the default month title view for the year calendar: a single-line, centered SbisTextView
 * in the secondary style text color.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_components.year_view

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup

import ru.gardetra.sbis.design.custom_view_tools.utils.dpF
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * Реализация [YearMonthHeaderCreator] по умолчанию
 */
internal class YearMonthHeaderCreatorDefault : YearMonthHeaderCreator {

    override fun createMonthHeader(parent: ViewGroup): SbisTextView {
        return SbisTextView(parent.context).apply {
            setTextColor(StyleColor.SECONDARY.getTextColor(context))
            // setTextSize takes pixels here, so the constant is passed through dpF first instead
            // of being used as a raw size.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.dpF(DEFAULT_TEXT_SIZE_DP))
            gravity = Gravity.CENTER
            setSingleLine(true)
        }
    }

    private companion object {
        private const val DEFAULT_TEXT_SIZE_DP = 20
    }
}
