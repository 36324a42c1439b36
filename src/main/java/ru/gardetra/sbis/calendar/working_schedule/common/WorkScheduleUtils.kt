/*
 * Small helpers for the work schedule UI. They map a timeline event's numeric stored type to a
 * background color, switch a text view between bold and normal, turn dates into day-off Day
 * entries, and map the opening view type to a request type.
 */
package ru.gardetra.sbis.calendar.working_schedule.common

import android.content.Context
import android.graphics.Typeface

import androidx.annotation.ColorInt

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.data.OpeningViewType
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.date.data.EventType
import ru.gardetra.sbis.calendar.design.EventTypeColor
import ru.gardetra.sbis.calendar.generated.PVSCType
import ru.gardetra.sbis.calendar.generated.RequestType
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.model.TimelineEventsDataUI
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

import java.util.Date

/**
 * Раскрашиваем события нашего графика в цвета в соответствии с типом события
 */
@ColorInt
internal fun getColorForEvent(context: Context, event: TimelineEventsDataUI): Int =
    when (event.storedType) {
        0 -> EventTypeColor.WORKING_DAY.getBackgroundColor(context)
        1 -> EventTypeColor.LUNCH.getBackgroundColor(context)
        2 -> EventTypeColor.VACATION.getBackgroundColor(context)
        // Type 4 is split by PVSC type: DEL gets the delete color and every other value gets the
        // agree color.
        4 -> {
            if (event.typePVSC == PVSCType.DEL) {
                EventTypeColor.DELETE_VACATION.getBackgroundColor(context)
            } else {
                EventTypeColor.AGREE_VACATION.getBackgroundColor(context)
            }
        }
        3 -> EventTypeColor.PLAN_VACATION.getBackgroundColor(context)
        11 -> EventTypeColor.HOLIDAY.getBackgroundColor(context)
        5 -> EventTypeColor.TIME_OFF.getBackgroundColor(context)
        7 -> EventTypeColor.ABSENCE.getBackgroundColor(context)
        9 -> EventTypeColor.BUSINESS_TRIP.getBackgroundColor(context)
        6 -> EventTypeColor.SICK_LEAVE.getBackgroundColor(context)
        8 -> EventTypeColor.DOWNTIME.getBackgroundColor(context)
        // Codes 11, 13 and 14 share the HOLIDAY color. Codes with no branch, such as 10 or 12,
        // fall to the WORKING_DAY color.
        13 -> EventTypeColor.HOLIDAY.getBackgroundColor(context)
        14 -> EventTypeColor.HOLIDAY.getBackgroundColor(context)
        else -> EventTypeColor.WORKING_DAY.getBackgroundColor(context)
    }

/**
 * делаем текст жирным или просто текстом
 */
internal fun SbisTextView.isBold(isBold: Boolean) {
    val font = typeface
    // Rebuilding the face as NORMAL first drops any bold or italic style it had, so an italic bold
    // face ends up plain bold or plain normal.
    val bf = Typeface.create(font, Typeface.NORMAL)
    typeface = Typeface.create(bf, if (isBold) Typeface.BOLD else Typeface.NORMAL)
}
/**
 * Переводим java.util.Date в выходные дни календаря
 */
internal fun List<Date>.toDay(): List<Day> = map {
    // Every date becomes a DAY_OFF day, read through the Date's default time zone fields; an empty
    // list gives an empty list.
    Day(LocalDate.fromDateFields(it), EventType.DAY_OFF)
}

/**
 * @see RequestType
 * При переходе с из года или с другого контейнера, нужно определить нужный RequestType
 */
internal fun OpeningViewType?.toRequestType() = when(this) {
    // A null receiver reaches the else branch, so a missing opening type requests SHIFT.
    OpeningViewType.YEAR -> RequestType.SCHEDULE_YEAR
    OpeningViewType.MONTH -> RequestType.SCHEDULE_MONTH
    else -> RequestType.SHIFT
}
