/*
 * Extension mappers that turn calendar statistics DTOs into screen models. A
 * WorkingTimeStatisticsItemDto becomes a CalendarStatisticsItem. Its events go through
 * EventInStatisticsDto.asViewModel, which builds the date text with period. Its position
 * timesheets become headers with a formatted hire or dismissal date, followed by rows coloured by
 * TimesheetItemStyle. The shared `format` feeds those header dates.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.data.mappers

import android.content.Context

import java.text.SimpleDateFormat
import java.util.Locale

import ru.gardetra.sbis.calendar.calendar_statistics.data.duration_data.ItemDuration
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsDocumentType
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsHeaderTimeSheet
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsItem
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsItemTimeSheet
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.PositionTimesheet
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.EventInStatisticsDto
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.TimesheetItemStyle
import ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsItemDto
import ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsItemDurationDto
import ru.gardetra.sbis.calendar.ui.getEventColor
import ru.gardetra.sbis.calendar.util.Utils.TimeUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.CalendarUtils
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Формат даты в данных с типом привязки к сотруднику
 */
val format by lazy {
    // Built once on first access, so the default locale at that moment stays in use for every
    // later call.
    SimpleDateFormat("dd.MM.yy", Locale.getDefault())
}

/**
 * Преобразование [EventInStatisticsDto] в [CalendarStatisticsDocumentType.CalendarDocument]
 */
internal fun EventInStatisticsDto.asViewModel(forceHideDate: Boolean = false): CalendarStatisticsDocumentType.CalendarDocument {
    // A null title or description becomes an empty string. forceHideDate is handed to period,
    // which then shows the start as a time only.
    return CalendarStatisticsDocumentType.CalendarDocument(
        title = event.viewModel.title ?: "",
        subTitle = event.eventDescription ?: "",
        duration = duration.asViewModel(),
        durationDetail = period(event, forceHideDate),
        documentUUID = event.documentUuid,
        durationDetailsTextColor = R.attr.labelTextColor,
        event = event
    )
}

/**
 * Преобразование даты в строку отображения
 */
fun period(event: EventDto, forceHideDate: Boolean = false): String {
    val dateFormat = SimpleDateFormat(DateFormatTemplate.DATE_WITHOUT_YEAR.template, Locale.getDefault())
    // Day and month, two spaces, then hours and minutes. Used for the start of a timed event
    // inside one day.
    val timeFormat = SimpleDateFormat("dd.MM  HH:mm", Locale.getDefault())
    val timeOnlyFormat = SimpleDateFormat(DateFormatTemplate.ONLY_TIME.template, Locale.getDefault())

    val isAllDayLong = event.allDayLong
    // The day of month, the month and the year are all compared.
    val isOneDay = CalendarUtils.isSameDay(event.timeStart, event.timeEnd)

    // Формируем начало даты
    val startTime = when {
        // Если показываем только время, не дату
        forceHideDate -> timeOnlyFormat.format(event.timeStart)
        // All-day or multi-day events show a date without a time.
        isAllDayLong || !isOneDay -> dateFormat.format(event.timeStart)
        else -> timeFormat.format(event.timeStart)
    }
    // Формируем конец периода даты
    val endTime = if (isAllDayLong || !isOneDay) {
        // In the timed one-day case the end already carries its " - " separator, so it can be
        // appended straight to the start.
        dateFormat.format(event.timeEnd)
    } else {
        " - ${timeOnlyFormat.format(event.timeEnd)}"

    }
    // Worked cases: a one-day event from 09:00 to 18:00 gives the start's day and month plus
    // "09:00 - 18:00", or just "09:00 - 18:00" when forceHideDate is set. A multi-day event gives
    // "startDate - endDate". A single all-day event has equal start and end and falls to the last
    // branch, giving one date.
    return when {
        // Если начало и конец разные, результат может быть строкой датой/временем и меткой конеца периода
        startTime != endTime && !isAllDayLong && isOneDay -> startTime + endTime
        // Если событие на отсутствие и не одного дня, результат содержит только дату начала
        event.type == EventType.TIME_OFF && !isOneDay -> startTime
        // Reached for a one-day all-day TIME_OFF event with forceHideDate. There startTime is a
        // bare time, so the end date is returned instead.
        event.type == EventType.TIME_OFF && event.allDayLong && forceHideDate -> endTime
        // Если начало и конец различаются, соединяем их через " - ", иначе возвращаем только начало
        startTime != endTime -> "$startTime - $endTime"
        else -> startTime
    }
}

/**
 * Преобразование [WorkingTimeStatisticsItemDurationDto] в [ItemDuration]
 */
internal fun WorkingTimeStatisticsItemDurationDto.asViewModel(): ItemDuration {
    return ItemDuration(
        days = days,
        minutes = minutes
    )
}

/**
 * Преобразование [WorkingTimeStatisticsItemDto] в [CalendarStatisticsItem]
 */
@Suppress("LongMethod")
internal fun WorkingTimeStatisticsItemDto.asViewModel(context: Context): CalendarStatisticsItem {
    // Only iconColorAttrRes of this colour is used, for the icon background.
    val color = type.getEventColor(true)
    return CalendarStatisticsItem(
        title = title,
        icon = if (icon.isNullOrBlank()) null else SabyIcon.fromWebName(icon),
        iconBackgroundColor = SbisColor.Attr(color.iconColorAttrRes),
        duration = duration.asViewModel(),
        percentValue = percent,
        detailsList = eventList.mapIndexed { index, item ->
            val date = if (index > 0) {
                // The flag becomes true when the previous event's start day of month equals this
                // event's. period then drops the date, so following events on one day show only
                // times.
                val currentPreviousDate = TimeUtils.getDayOfMonth(TimeUtils.toCalendar(eventList[index - 1].event.timeStart))
                val currentDate = TimeUtils.getDayOfMonth(TimeUtils.toCalendar(item.event.timeStart))
                currentPreviousDate == currentDate
            } else {
                // The first event always keeps its date.
                false
            }
            item.asViewModel(date)
        },
        positionTimesheetList = positionsTimesheetDto.map {
            // With neither a hire nor a dismissal date, the position is shown under the "not
            // hired" string rather than its name.
            val title = if (it.dismissalDate == null && it.hireDate == null) {
                context.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_statistics_item_time_sheet_not_hired)
            } else {
                it.positionName
            }
            // When both dates are set, the dismissal date wins and the hire date is ignored.
            val dateTitle = when {
                it.dismissalDate != null -> {
                    context.getString(
                        ru.gardetra.sbis.calendar.design.R.string.calendar_design_statistics_item_time_sheet_to_postfix,
                        format.format(it.dismissalDate!!)
                    )
                }
                it.hireDate != null -> {
                    context.getString(
                        ru.gardetra.sbis.calendar.design.R.string.calendar_design_statistics_item_time_sheet_from_postfix,
                        format.format(it.hireDate!!)
                    )
                }
                else -> ""
            }
            // The header's hashCode is taken from the whole position DTO.
            PositionTimesheet(
                header = CalendarStatisticsHeaderTimeSheet(
                    title = title,
                    postfix = dateTitle,
                    hashCode = it.hashCode()
                ),
                timesheetItemList = it.timesheetItemList.map { dto ->
                    CalendarStatisticsItemTimeSheet(
                        title = dto.title,
                        titleColor = dto.style.toTitleColor(),
                        duration = dto.duration.asViewModel(),
                        durationDetail = dto.duration.asViewModel().asTime(),
                        durationColor = dto.style.toDurationColor(),
                        indent = dto.needIndent
                    )
                }
            )
        }
    )
}

/**
 * Возвращает цвет времени в иерархии
 * @receiver стиль записи таймшита
 */
internal fun TimesheetItemStyle.toDurationColor(): SbisColor.Attr {
    // The when covers all four styles with no else, so any new TimesheetItemStyle value needs a
    // branch here before this compiles.
    return SbisColor.Attr(
        when (this) {
            TimesheetItemStyle.ACCENT -> R.attr.labelContrastTextColor
            TimesheetItemStyle.NON_ACCENT -> R.attr.labelTextColor
            TimesheetItemStyle.UNDERTIME -> R.attr.dangerTextColor
            // UNDERTIME and OVERTIME colour only the duration. Their titles use the contrast
            // colour from toTitleColor.
            TimesheetItemStyle.OVERTIME -> R.attr.successTextColor
        }
    )
}

/**
 * Возвращает цвет названия записи в иерархии
 * @receiver стиль записи таймшита
 */
internal fun TimesheetItemStyle.toTitleColor(): SbisColor.Attr {
    return SbisColor.Attr(when (this) {
        // NON_ACCENT is the only style with the plain label colour; every other style gets the
        // contrast colour.
        TimesheetItemStyle.NON_ACCENT -> R.attr.labelTextColor
        else -> R.attr.labelContrastTextColor
    })
}
