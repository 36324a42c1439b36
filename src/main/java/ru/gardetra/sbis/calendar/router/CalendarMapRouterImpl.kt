/*
 * Routes from the activity map screen either to the month map or to the activity list. Each route
 * writes the chosen date into the host view model and navigates through the NavController, both
 * taken from the same CalendarRouterDependency.
 */
package ru.gardetra.sbis.calendar.router

import java.util.GregorianCalendar
import java.util.UUID

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.R
import ru.gardetra.sbis.calendar.calendar_activity_list.presentation.fragment.createActivityListScreenBundle
import ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.fragment.createMonthScreenBundle
import ru.gardetra.sbis.calendar.calendar_map.contract.CalendarMapRouter
import ru.gardetra.sbis.calendar.data.CustomisedFragmentType

/**
 * Реализация роутинга фрагмента карты
 *
 */
class CalendarMapRouterImpl(private val routerDependency: CalendarRouterDependency) : CalendarMapRouter {

    /** @SelfDocumented */
    override fun mapFragmentToMonth(uuid: UUID?, calendarDate: LocalDate) {
        with(routerDependency) {
            // Joda months run 1..12 and GregorianCalendar months run 0..11, so March 2024
            // (monthOfYear 3) becomes GregorianCalendar(2024, 2, day). The date is stored before
            // navigating, so it is set even when navController is null.
            hostViewModel.monthRouteDate.value =
                    GregorianCalendar(calendarDate.year, calendarDate.monthOfYear - 1, calendarDate.dayOfMonth)
            // The bundle gets the same zero-based month as the route date, not Joda's month, plus
            // the ACTIVITY fragment-type key.
            navController?.navigate(
                    R.id.calendarMonthMap,
                    createMonthScreenBundle(
                            calendarDate.year,
                            calendarDate.monthOfYear - 1,
                            uuid,
                            CustomisedFragmentType.ACTIVITY.key
                    )
            )
        }
    }

    /** @SelfDocumented */
    override fun mapFragmentToMonthStatistics(uuid: UUID?, calendarDate: GregorianCalendar?) {
        with(routerDependency) {
            // Here navigation runs first and the view model is updated afterwards; a null
            // calendarDate is passed unchanged to both the bundle and activityListDay.
            navController?.navigate(
                    R.id.calendarActivityList,
                    createActivityListScreenBundle(uuid, calendarDate)
            )
            hostViewModel.activityListDay.value = calendarDate
        }
    }
}
