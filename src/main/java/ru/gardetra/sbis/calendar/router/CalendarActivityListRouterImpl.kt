/*
 * Handles navigation out of the activity list: to the map for a day, to the month view, or to the
 * statistics mode of the calendar main activity. The map and month moves write the target date
 * into the shared host view model and then navigate inside the graph. Statistics instead starts a
 * separate activity from an optional provider's intent.
 */
package ru.gardetra.sbis.calendar.router

import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.R
import ru.gardetra.sbis.calendar.calendar_activity_list.contract.CalendarActivityListRouter
import ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.fragment.createMonthScreenBundle
import ru.gardetra.sbis.calendar.calendar_map.presentation.view.createMapScreenBundle
import ru.gardetra.sbis.calendar.data.CustomisedFragmentType
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarMode
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOpeningParams
import ru.gardetra.sbis.calendar_decl.calendar.data.SourceViewType
import timber.log.Timber
import java.util.GregorianCalendar
import java.util.UUID

/**
 * Реализация [CalendarActivityListRouter].
 *
 * @param routerDependency зависимости роутера вью моделей календаря.
 */
class CalendarActivityListRouterImpl(
    private val routerDependency: CalendarRouterDependency
) : CalendarActivityListRouter {

    override fun listActivityFragmentToDayActivityFragment(date: GregorianCalendar, uuid: UUID?) {
        // The calendar's Date is converted to a Joda LocalDate and stored as mapRouteDate before
        // navigating to calendarMap; only the uuid travels in the bundle.
        val localDate = LocalDate.fromDateFields(date.time)
        routerDependency.hostViewModel.mapRouteDate.value = localDate
        routerDependency.navController?.navigate(
            R.id.calendarMap,
            createMapScreenBundle(uuid = uuid)
        )
    }

    override fun listActivityFragmentToMonthActivityFragment(year: Int, month: Int, uuid: UUID?) {
        try {
            // month is zero-based as in java.util.Calendar and the day is fixed to 1, so (Y, 0)
            // gives the first of January. Any exception in this block is logged and swallowed, and
            // monthRouteDate may already be set when navigation fails.
            val monthYear = GregorianCalendar(year, month, 1)
            routerDependency.hostViewModel.monthRouteDate.value = monthYear
            // A null uuid selects CustomisedFragmentType.ACTIVITY, any other value OTHER_ACTIVITY,
            // and only its key goes into the bundle.
            routerDependency.navController?.navigate(
                R.id.calendarActivityMonth,
                createMonthScreenBundle(
                    year,
                    month,
                    uuid,
                    (if (uuid == null) CustomisedFragmentType.ACTIVITY else CustomisedFragmentType.OTHER_ACTIVITY).key
                )
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun listActivityFragmentToStatistics(uuid: UUID?, date: LocalDate) {
        val calendarMainActivityProvider =
            routerDependency.dependency.calendarMainActivityProvider ?: return
        // Joda monthOfYear runs from 1 to 12, so one is subtracted for GregorianCalendar and the
        // day is set to 1: monthOfYear 3 gives month index 2, the first of March. A missing
        // provider or a null intent ends the call silently.
        calendarMainActivityProvider.getCalendarMainActivityIntent(
            CalendarOpeningParams(
                uuid = uuid,
                calendar = GregorianCalendar(date.year, date.monthOfYear - 1, 1),
                mode = CalendarMode.STATISTICS_MONTH_ACTIVITY,
                sourceViewType = SourceViewType.ACTIVITY
            )
        )?.let {
            routerDependency.context.startActivity(it)
        }
    }
}
