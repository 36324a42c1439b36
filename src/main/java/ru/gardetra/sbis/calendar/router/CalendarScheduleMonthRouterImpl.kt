/*
 * Switches from the month schedule to the day or year schedule. Each switch pushes the pair
 * (MONTH, date) to scheduleCurrentDay and then the target mode to currentSchedulePeriodMode.
 */
package ru.gardetra.sbis.calendar.router

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.calendar_schedule_month_year.contract.month.CalendarScheduleMonthRouter
import ru.gardetra.sbis.calendar.schedule.SchedulePeriodMode
import ru.gardetra.sbis.calendar_decl.calendar.data.OpeningViewType

/**
 * Роутер для модуля, открывающегося в первый день показа (режим "Месяц").
 *
 * @property routerDependency зависимость, содержащая данные, зависящие от Android.
 */
internal class CalendarScheduleMonthRouterImpl(
    private val routerDependency: CalendarRouterDependency,
) : CalendarScheduleMonthRouter {

    /**
     * The date is forwarded unchanged. Unlike the day-to-month path, it is not snapped to a week
     * start.
     */
    override fun monthScheduleFragmentToDayScheduleFragment(date: LocalDate, columnPosition: Int) {
        routerDependency.hostViewModel.scheduleCurrentDay.onNext(OpeningViewType.MONTH to date)
        routerDependency.hostViewModel.currentSchedulePeriodMode.onNext(SchedulePeriodMode.DAY)
    }

    /**
     * The year switch uses the same two emissions in the same order, differing only in the mode
     * value.
     */
    override fun monthScheduleFragmentToYearScheduleFragment(date: LocalDate) {
        routerDependency.hostViewModel.scheduleCurrentDay.onNext(OpeningViewType.MONTH to date)
        routerDependency.hostViewModel.currentSchedulePeriodMode.onNext(SchedulePeriodMode.YEAR)
    }
}
