/*
 * Translates generated calendar models into design-layer colours. The colour extension maps each
 * generated calendar colour onto a design calendar colour. The DTO extension uses that mapping to
 * pick a background colour int, except for report calendars, which take the report event type's
 * colour.
 */
package ru.gardetra.sbis.calendar.data.bridge

import android.content.Context
import androidx.annotation.ColorInt
import ru.gardetra.sbis.calendar.design.EventCalendarColor
import ru.gardetra.sbis.calendar.design.EventTypeColor
import ru.gardetra.sbis.calendar.generated.CalendarColor
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.calendar.generated.CalendarType

/**
 * Расширения для работы со сгенерированными моделями календаря.
 */
object CalendarCalendarBridge {

    /**
     * The when is an expression, so it must cover every CalendarColor constant, and a new constant
     * fails compilation until it is mapped here. Numbered colours map by number, e.g.
     * COLOR_3_VIOLETS becomes CALENDAR_3.
     */
    fun CalendarColor.toUiModel(): EventCalendarColor = when (this) {
        CalendarColor.GENERAL_EVENT -> EventCalendarColor.GENERAL_EVENT
        CalendarColor.COLOR_1_BLUES -> EventCalendarColor.CALENDAR_1
        CalendarColor.COLOR_2_YELLOWS -> EventCalendarColor.CALENDAR_2
        CalendarColor.COLOR_3_VIOLETS -> EventCalendarColor.CALENDAR_3
        CalendarColor.COLOR_4_BROWNS -> EventCalendarColor.CALENDAR_4
        CalendarColor.COLOR_5_GREYS -> EventCalendarColor.CALENDAR_5
        CalendarColor.COLOR_6_CYANS -> EventCalendarColor.CALENDAR_6
        CalendarColor.COLOR_7_EMERALDS -> EventCalendarColor.CALENDAR_7
        CalendarColor.COLOR_8_CORALS -> EventCalendarColor.CALENDAR_8
        CalendarColor.COLOR_9_PURPLES -> EventCalendarColor.CALENDAR_9
        CalendarColor.COLOR_10_LILACS -> EventCalendarColor.CALENDAR_10
        CalendarColor.COLOR_11_GREENS -> EventCalendarColor.CALENDAR_11
        CalendarColor.COLOR_12_ASHES -> EventCalendarColor.CALENDAR_12
    }

    /**
     * Возвращает цвет календаря.
     */
    @ColorInt
    fun CalendarDto.getCalendarColor(context: Context): Int {
        // A REPORTS calendar ignores colorId. Any other type with a null colorId yields 0, a fully
        // transparent colour int.
        return when (type) {
            CalendarType.REPORTS -> EventTypeColor.REPORT.getBackgroundColor(context)
            else -> colorId?.toUiModel()?.getBackgroundColor(context) ?: 0
        }
    }
}
