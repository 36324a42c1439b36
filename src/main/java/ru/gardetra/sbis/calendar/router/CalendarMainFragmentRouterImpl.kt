/*
 * Opens calendar screens through one Navigation Component controller that is stored in the shared
 * routerDependency. The per-screen navigate methods come from five delegated sub-routers, all
 * built from that same routerDependency; the private navigate dispatcher picks the right one for
 * each CalendarNavDestination. runStartFragment turns a ViewType into a destination and moves only
 * when that screen is not already shown. setNavController must come first, because graph inflation
 * and the current-destination lookup both read the stored controller; while it is null,
 * runStartFragment and navigateStart do nothing.
 */
package ru.gardetra.sbis.calendar.router

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import java.util.GregorianCalendar
import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.R
import ru.gardetra.sbis.calendar.generated.ViewType
import ru.gardetra.sbis.calendar.providers.CalendarVideoMonitoringActivityProvider

/**
 * Осуществляет переход на выбранный [CalendarNavDestination]
 */
internal class CalendarMainFragmentRouterImpl(
    override val routerDependency: CalendarRouterDependency,
    private val videoMonitoringActivityProvider: CalendarVideoMonitoringActivityProvider,
    private val toolbarButtonId: Int
) : CalendarMainFragmentRouter,
    CalendarScreensRouter by CalendarScreensRouterImpl(routerDependency),
    TimeRecordsDocumentsScreensRouter by TimeRecordsDocumentsScreensRouterImpl(routerDependency),
    ActivityScreensRouter by ActivityScreensRouterImpl(routerDependency),
    ScheduleScreensRouter by ScheduleScreensRouterImpl(routerDependency),
    ModalWindowsScreensRouter by ModalWindowsScreensRouterImpl(
        routerDependency,
        videoMonitoringActivityProvider,
        toolbarButtonId
    ) {

    /**
     * Вызов инициализации графа навигации
     */
    private fun inflateGraph(): NavGraph? {
        // Returns null while no controller is set. Each call inflates a new graph from the
        // resource, so every start navigation gets its own graph instance.
        return routerDependency.navController?.navInflater?.inflate(R.navigation.calendar_navigation_graph)
    }

    /**
     * Переход на фрагмент [CalendarNavDestination.ActivityList]
     */
    private fun startActivityListFragment(navGraph: NavGraph, date: LocalDate, profileUUID: UUID?) {
        // ActivityList takes the profile before the date, unlike the other activity and calendar
        // destinations.
        navigate(CalendarNavDestination.ActivityList(profileUUID, date), navGraph)
    }

    /**
     * Переход на фрагмент [CalendarNavDestination.ActivityMonth]
     */
    private fun startActivityMonthFragment(navGraph: NavGraph, date: LocalDate, profileUUID: UUID?) {
        navigate(CalendarNavDestination.ActivityMonth(date, profileUUID), navGraph)
    }

    /**
     * Переход на фрагмент [CalendarNavDestination.CalendarMonth]
     */
    private fun startCalendarEventsMonthFragment(navGraph: NavGraph, monthDate: LocalDate, profileUUID: UUID?) {
        navigate(CalendarNavDestination.CalendarMonth(monthDate, profileUUID), navGraph)
    }

    /**
     * Переход на фрагмент [CalendarNavDestination.CalendarWeek]
     */
    private fun startCalendarEventsWeekFragment(navGraph: NavGraph, date: LocalDate, profileUUID: UUID?) {
        navigate(CalendarNavDestination.CalendarWeek(date, profileUUID), navGraph)
    }

    /**
     * Переход на фрагмент [CalendarNavDestination.CalendarYear]
     */
    private fun startCalendarEventsYearFragment(navGraph: NavGraph, yearDate: LocalDate, profileUUID: UUID?) {
        navigate(CalendarNavDestination.CalendarYear(yearDate, profileUUID), navGraph)
    }

    /**
     * Переход на фрагмент [CalendarNavDestination.ScheduleDay]
     */
    private fun startCalendarScheduleDayFragment(navGraph: NavGraph, date: LocalDate) {
        // The schedule destinations take no profile, so the profileUUID passed to runStartFragment
        // is dropped on these paths.
        navigate(CalendarNavDestination.ScheduleDay(date), navGraph)
    }

    /**
     * Переход на фрагмент [CalendarNavDestination.ScheduleMonth]
     */
    private fun startCalendarScheduleMonthFragment(navGraph: NavGraph, date: LocalDate) {
        navigate(CalendarNavDestination.ScheduleMonth(date), navGraph)
    }

    /**
     * Переход на фрагмент [CalendarNavDestination.ScheduleYear]
     */
    private fun startCalendarScheduleYearFragment(navGraph: NavGraph, date: LocalDate) {
        navigate(CalendarNavDestination.ScheduleYear(date), navGraph)
    }

    /**
     * Переход на фрагмент [CalendarNavDestination.ActivityDay]
     */
    private fun startMapDayFragment(navGraph: NavGraph, date: LocalDate, profileUUID: UUID?) {
        navigate(CalendarNavDestination.ActivityDay(date, profileUUID), navGraph)
    }

    /**
     * Переход на фрагмент [CalendarNavDestination.TimeRecordsDocuments]
     */
    private fun startTimeRecordsDocumentsFragment(navGraph: NavGraph) {
        // TimeRecordsDocuments carries no date or profile, so both are ignored here.
        navigate(CalendarNavDestination.TimeRecordsDocuments, navGraph)
    }

    override fun clearNavController() {
        // Once this is null, inflateGraph and currentDestination both return null, so start
        // navigation stops until setNavController is called again.
        routerDependency.navController = null
    }

    override fun runStartFragment(
        viewType: ViewType,
        date: GregorianCalendar,
        profileUUID: UUID?,
        needToScrollToCurrentTime: Boolean
    ) {
        // Без графа навигации ничего не делаем
        val graph = inflateGraph() ?: return
        // Only the year, month and day are kept; any time of day in the calendar is discarded.
        val dateTime = LocalDate.fromCalendarFields(date)
        // Read from the KeepStateNavigator registered under "keep_state_fragment". It is null when
        // no controller is set or that navigator reports no destination.
        val currentDestinationId: Int? = routerDependency.currentDestination()

        // When a screen is already shown and a profile is given, the call is ignored. Start
        // navigation for a profile only happens while nothing is displayed yet.
        if (currentDestinationId != null && profileUUID != null) return

        // Each branch pairs a ViewType with the screen's DESTINATION_ID, and navigates only when
        // they differ. For example, MONTH while CalendarMonth is current matches no branch, and
        // nothing happens. A ViewType not listed here also does nothing.
        if (viewType == ViewType.WEEK && currentDestinationId != CalendarNavDestination.CalendarWeek.DESTINATION_ID) {
            startCalendarEventsWeekFragment(graph, dateTime, profileUUID)
            // The flag is set after the navigation call, so the newly opened week screen can read
            // it.
            routerDependency.hostViewModel.needToScrollToCurrentTime.value = true

        } else if (viewType == ViewType.WEEK && currentDestinationId == CalendarNavDestination.CalendarWeek.DESTINATION_ID && needToScrollToCurrentTime) {

            // Already on the week screen, so there is no navigation; the date is pushed through
            // the host view model instead. toDate gives the start of that day in the default time
            // zone, so the calendar holds midnight rather than the current time.
            routerDependency.hostViewModel.weekRouteDate.value = (GregorianCalendar.getInstance() as GregorianCalendar).apply { time = dateTime.toDate() }
            // Skipped when needToScrollToCurrentTime is false. In that case a WEEK request on the
            // week screen leaves everything unchanged.
            routerDependency.hostViewModel.needToScrollToCurrentTime.value = true
        } else if (viewType == ViewType.MONTH && currentDestinationId != CalendarNavDestination.CalendarMonth.DESTINATION_ID) {
            startCalendarEventsMonthFragment(graph, dateTime, profileUUID)
        } else if (viewType == ViewType.YEAR && currentDestinationId != CalendarNavDestination.CalendarYear.DESTINATION_ID) {
            startCalendarEventsYearFragment(graph, dateTime, profileUUID)
        } else if (viewType == ViewType.EVENT_DOCS && currentDestinationId != CalendarNavDestination.TimeRecordsDocuments.DESTINATION_ID) {
            startTimeRecordsDocumentsFragment(graph)
        } else if (viewType == ViewType.SHIFTS_MAP && currentDestinationId != CalendarNavDestination.ActivityDay.DESTINATION_ID) {
            startMapDayFragment(graph, dateTime, profileUUID)
        } else if (viewType == ViewType.FACT_WORKING_SHIFTS && currentDestinationId != CalendarNavDestination.ActivityList.DESTINATION_ID) {
            startActivityListFragment(graph, dateTime, profileUUID)
        } else if (viewType == ViewType.FACT_WORKING_SHIFTS_MONTH && currentDestinationId != CalendarNavDestination.ActivityMonth.DESTINATION_ID) {
            startActivityMonthFragment(graph, dateTime, profileUUID)
        } else if (viewType == ViewType.SHIFT_SCHEDULE_DAY && currentDestinationId != CalendarNavDestination.ScheduleDay.DESTINATION_ID) {
            startCalendarScheduleDayFragment(graph, dateTime)
        } else if (viewType == ViewType.SHIFT_SCHEDULE_MONTH && currentDestinationId != CalendarNavDestination.ScheduleMonth.DESTINATION_ID) {
            startCalendarScheduleMonthFragment(graph, dateTime)
        } else if (viewType == ViewType.SHIFT_SCHEDULE_YEAR && currentDestinationId != CalendarNavDestination.ScheduleYear.DESTINATION_ID) {
            startCalendarScheduleYearFragment(graph, dateTime)
        }
    }

    override fun setNavController(navController: NavController) {
        routerDependency.navController = navController
    }

    override fun navigate(destination: CalendarNavDestination) {
        // No graph is passed, so the delegated method works against whatever graph the controller
        // already has.
        navigate(dest = destination, null)
    }

    override fun navigateStart(destination: CalendarNavDestination) {
        // If inflation yields null, the request is dropped without any error.
        inflateGraph()?.let {
            navigate(dest = destination, it)
        }
    }

    private fun navigate(dest: CalendarNavDestination, navGraph: NavGraph?) {
        // Screen destinations, which live in the graph, receive the graph argument. The last ten,
        // from Statistics onward, are passed only the destination, because their handlers take no
        // graph.
        when (dest) {
            is CalendarNavDestination.CalendarWeek -> navigateCalendarWeekScreen(dest, navGraph)
            is CalendarNavDestination.CalendarMonth -> navigateCalendarMonthScreen(dest, navGraph)
            is CalendarNavDestination.CalendarYear -> navigateCalendarYearScreen(dest, navGraph)
            // TimeRecordsDocuments is matched by equality rather than by an is-check. The compiler
            // therefore does not narrow dest, and the cast on the next line is needed.
            CalendarNavDestination.TimeRecordsDocuments -> {
                navigateTimeRecordsDocumentsScreen(dest as CalendarNavDestination.TimeRecordsDocuments, navGraph)
            }
            is CalendarNavDestination.ActivityDay -> navigateActivityDayScreen(dest, navGraph)
            is CalendarNavDestination.ActivityList -> navigateActivityListScreen(dest, navGraph)
            is CalendarNavDestination.ActivityMonth -> navigateActivityMonthScreen(dest, navGraph)
            is CalendarNavDestination.ScheduleDay -> navigateScheduleDayScreen(dest, navGraph)
            is CalendarNavDestination.ScheduleMonth -> navigateScheduleMonthScreen(dest, navGraph)
            is CalendarNavDestination.ScheduleYear -> navigateScheduleYearScreen(dest, navGraph)
            is CalendarNavDestination.Statistics -> navigateStatisticsScreen(dest)
            is CalendarNavDestination.VideoMonitoring -> navigateVideoMonitoringScreen(dest)
            is CalendarNavDestination.CalendarSettings -> navigateCalendarSettingsScreen(dest)
            is CalendarNavDestination.UserActivity -> navigateUserActivityScreen(dest)
            is CalendarNavDestination.ComplectCard -> navigateComplectCardScreen(dest)
            is CalendarNavDestination.ReportingEvent -> navigateReportingEventScreen(dest)
            is CalendarNavDestination.ReportingGroup -> navigateReportingGroupScreen(dest)
            is CalendarNavDestination.ProfileScreen -> navigateProfileScreen(dest)
            is CalendarNavDestination.DayEventActivity -> navigateDayEventActivity(dest)
        }
    }
}
