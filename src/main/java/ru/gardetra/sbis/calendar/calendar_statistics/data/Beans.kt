/*
 * Turns generated working-time statistics data into view items for the extended statistics screen.
 * Each statistics item maps its events to detail rows and passes each one a split flag, which
 * period uses to choose its date and time formats. Its positions become timesheet blocks, with
 * hire and dismissal dates in the shared lazy short format. Violations become detail rows marked
 * as violations and coloured by their forgive flag.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.data

import android.content.Context
import android.graphics.Color
import java.text.SimpleDateFormat
import java.util.Locale
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.EventInStatisticsDto
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsItemDto
import ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsItemDurationDto
import ru.gardetra.sbis.common.util.ColorHelper
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.date_picker.getDayOfMonth
import ru.gardetra.sbis.date_picker.sameDay
import ru.gardetra.sbis.date_picker.toCalendar
import ru.gardetra.sbis.schedule_control.generated.Violation

/**
 * Формат даты для сокращенного отображения значений.
 */
private val format by lazy { SimpleDateFormat("dd.MM.yy", Locale.getDefault()) }

internal fun WorkingTimeStatisticsItemDurationDto.asViewModel(): CalendarStatisticsItemDuration {
    return CalendarStatisticsItemDuration(days = days, minutes = minutes)
}

/**
 * Missing titles and descriptions fall back to empty strings, isViolation is always false here,
 * and the source event is kept on the row.
 */
internal fun EventInStatisticsDto.asViewModel(isSplit: Boolean = false): CalendarStatisticsItemDetail {
    val title = event.viewModel.title.orEmpty()
    val subTitle = event.eventDescription.orEmpty()
    val duration = duration.asViewModel()
    val period = event.period(isSplit)
    val uuid = event.documentUuid
    return CalendarStatisticsItemDetail(
        title = title,
        subTitle = subTitle,
        duration = duration,
        period = period,
        document = uuid,
        isViolation = false,
        event = event
    )
}

/**
 * Представление даты события по шаблону:
 * если это событие на один день, то будет пода дата и время (в сокращенном формате),
 * если события на разные дни, то и начало и конец - с заданным форматам даты,
 * а время - отдельно.
 */
private fun EventDto.period(isSplit: Boolean = false): String {
    // Three formatters are built on each call with the default locale; the short one puts day,
    // month and time together.
    val defaultDateFormat = SimpleDateFormat(DateFormatTemplate.DATE_WITHOUT_YEAR.template, Locale.getDefault())
    val shortDateFormat = SimpleDateFormat("dd.MM  HH:mm", Locale.getDefault())
    val timeFormat = SimpleDateFormat(DateFormatTemplate.ONLY_TIME.template, Locale.getDefault())
    val isAllDay = allDayLong
    val isTimeOff = type == EventType.TIME_OFF
    // Only events within one calendar day count as one day.
    val isDay = timeStart.toCalendar().sameDay(timeEnd.toCalendar())
    // A split event shows only its start time, a timed one-day event its day and start time, and
    // any other event its date without year.
    val start = when {
        isSplit -> {
            timeFormat.format(timeStart)
        }
        !isAllDay && isDay -> {
            shortDateFormat.format(timeStart)
        }
        else -> {
            defaultDateFormat.format(timeStart)
        }
    }
    // For a timed one-day event the end is " - " plus the end time, so the first period branch
    // appends it directly to start.
    val end = if (!isAllDay && isDay) {
        " - ${timeFormat.format(timeEnd)}"
    } else {
        defaultDateFormat.format(timeEnd)
    }
    // Branch order matters. A timed one-day event always takes the first branch, because its end
    // starts with " - " and so differs from start. The time-off branches therefore only see
    // all-day or multi-day leave, and a split all-day leave spanning days shows just its end date.
    // A one-day all-day event has equal start and end, so it shows a single date.
    var period = when {
        start != end && !isAllDay && isDay -> start + end
        isTimeOff && isDay -> start
        isTimeOff && isAllDay && isSplit -> end
        start != end -> "$start - $end"
        else -> start
    }
    return period
}

/**
 * The violation's subtitle becomes the title, its title text fills the duration slot, and its
 * forgive text becomes the period.
 */
private fun Violation.asViewModel(): CalendarStatisticsItemDetail {
    val title = subtitle.orEmpty()
    val subTitle = commentPlainText.orEmpty()
    val duration = CalendarStatisticsItemDate(this.title.orEmpty())
    val uuid = documentUuid
    val period = forgiveString
    val isForgive = forgive
    return CalendarStatisticsItemDetail(
        title = title,
        subTitle = subTitle,
        duration = duration,
        period = period,
        document = uuid,
        isViolation = true,
        durationColor = when (isForgive) {
            // Forgiven violations are blue, unforgiven ones use the error colour, and a missing
            // forgive value falls back to black_3.
            true -> ru.gardetra.sbis.design.R.color.text_color_blue_icon
            false -> ru.gardetra.sbis.design.R.color.text_color_error
            else -> ru.gardetra.sbis.design.R.color.text_color_black_3
        }
    )
}

private fun WorkingTimeStatisticsItemDto.asViewModel(context: Context): CalendarStatisticsItem {
    return CalendarStatisticsItem(
        title = title,
        icon = icon,
        iconColor = ColorHelper.parse(iconColor),
        duration = duration.asViewModel(),
        percent = percent,
        detailed = eventList.mapIndexed { index, eventInStatisticsDto ->
            val isSplit = if (index > 0) {
                // An event counts as split when the previous event in the list starts on the same
                // day of month, so it shows only its time; the first event is never split.
                getDayOfMonth(eventList[index - 1].event.timeStart.toCalendar()) ==
                        getDayOfMonth(eventInStatisticsDto.event.timeStart.toCalendar())
            } else {
                false
            }
            eventInStatisticsDto.asViewModel(isSplit)
        },
        timesheet = positionsTimesheetDto.map {
            PositionTimesheet(
                CalendarStatisticsHeaderTimeSheet(
                    if (it.dismissalDate == null && it.hireDate == null) {
                        // A position with neither a hire nor a dismissal date gets the not-hired
                        // caption instead of its name.
                        context.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_statistics_item_time_sheet_not_hired)
                    } else {
                        it.positionName
                    },
                    when {
                        // The dismissal date takes precedence over the hire date; with neither
                        // date, the postfix is empty.
                        it.dismissalDate != null -> {
                            context.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_statistics_item_time_sheet_to_postfix, format.format(it.dismissalDate!!))
                        }
                        it.hireDate != null -> {
                            context.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_statistics_item_time_sheet_from_postfix, format.format(it.hireDate!!))
                        }
                        else -> {
                            ""
                        }
                    },
                    it.hashCode()
                ),
                it.timesheetItemList.map { timesheetItemDto ->
                    CalendarStatisticsItemTimeSheet(
                        timesheetItemDto.title,
                        try {
                            // A colour string that parseColor rejects falls back to white instead
                            // of failing the whole mapping.
                            Color.parseColor(timesheetItemDto.titleColor)
                        } catch (e: Exception) {
                            Color.WHITE
                        },
                        timesheetItemDto.duration.asViewModel(),
                        timesheetItemDto.duration.asViewModel().asTime(),
                        try {
                            Color.parseColor(timesheetItemDto.durationColor)
                        } catch (e: Exception) {
                            Color.WHITE
                        },
                        timesheetItemDto.needIndent
                    )
                }
            )
        }
    )
}
