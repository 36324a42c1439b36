/*
 * Switches from the year schedule to the month schedule. It chooses the date to open on, then
 * pushes the pair (YEAR, date) followed by the MONTH mode to the host view model.
 */
package ru.gardetra.sbis.calendar.router

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.calendar_schedule_month_year.contract.year.CalendarScheduleYearRouter
import ru.gardetra.sbis.calendar.schedule.SchedulePeriodMode
import ru.gardetra.sbis.calendar_decl.calendar.data.OpeningViewType

/**
 * Роутер для модуля, открывающегося в первый месяц показа (режим "Год").
 *
 * @property routerDependency зависимость, содержащая данные, зависящие от Android.
 */
internal class CalendarScheduleYearRouterImpl(
    private val routerDependency: CalendarRouterDependency
): CalendarScheduleYearRouter {

    override fun yearScheduleFragmentToMonthScheduleFragment(date: LocalDate) {
        // Read in the device's default time zone.
        val currentDate = LocalDate.now()
        // Year and month must both match today's. Example: if today is the 17th and date is the
        // 1st of this month, the 17th is sent. The 1st of the same month in another year is sent
        // unchanged.
        val sentDate = if (date.year == currentDate.year && date.monthOfYear == currentDate.monthOfYear) {
            currentDate
        } else {
            date
        }
        routerDependency.hostViewModel.scheduleCurrentDay.onNext(OpeningViewType.YEAR to sentDate)
        routerDependency.hostViewModel.currentSchedulePeriodMode.onNext(SchedulePeriodMode.MONTH)
    }
}
