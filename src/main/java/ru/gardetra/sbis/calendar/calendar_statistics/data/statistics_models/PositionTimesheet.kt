package ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Страничка табеля, отображающая данные за одну позицию в сотрудника.
 *
 * @param header[CalendarStatisticsHeaderTimeSheet] заголовок страницы
 * @param timesheetItemList [List<CalendarStatisticsItemTimeSheet>] список данных табеля в разрезе дней.
 */
@Parcelize
data class PositionTimesheet(
    val header: CalendarStatisticsHeaderTimeSheet,
    val timesheetItemList: List<CalendarStatisticsItemTimeSheet>
) : Parcelable
