package ru.gardetra.sbis.calendar.calendar_events_month_components.data

import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.generated.ProductionCalendarDayType
import ru.gardetra.sbis.calendar.util.extensions.vacationOnHolidayDayTypeCollection

/**
 * Каждый item на месячной сетке.
 *
 * @param isThisMonthDay признак того, относится ли этот день к текущему месяцу
 * или к соседним, является ли этот день для отрисовки серым в начале/конце
 * сетки.
 * @property date дата дня
 * @property drawingData данные об оформлении дня на вью
 * @property isUnwantedVacationDay нежелательный день для отпуска
 * @property isVacationOnHoliday отпуск, приходящийся на праздничный день
 * @property isReportingDay есть ли на этот день отчёты
 */
data class MonthItemViewData(
    val isThisMonthDay: Boolean = false,
    val date: LocalDate = LocalDate.now(),
    val drawingData: MonthDrawingItemViewData? = null,
) {
    /**
     * Holds only when the day is a production-calendar holiday and its event type is in the
     * vacation-on-holiday set; false when drawingData is null.
     */
    val isVacationOnHoliday: Boolean =
            drawingData != null
            && drawingData.productionCalendarDayType == ProductionCalendarDayType.HOLIDAY
            && drawingData.type in vacationOnHolidayDayTypeCollection

    /**
     * A missing drawingData or a null flag counts as a day where vacation is not unwanted.
     */
    val isUnwantedVacationDay: Boolean = drawingData?.isUnwantedVacDay?.let { it } ?: false

    /**
     * True only for a positive count: reportsCount 3 gives true, while 0, null or a missing
     * drawingData gives false.
     */
    val isReportingDay: Boolean = drawingData?.reportsCount?.let { it.toInt() > 0 } ?: false
}
