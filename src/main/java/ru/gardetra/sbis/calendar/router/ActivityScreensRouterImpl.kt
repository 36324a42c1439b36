/*
 * Opens the activity day, list and month screens, pairing each navigation with a date published to
 * LiveData on the host view model. Every method takes the destination's bundle and id; with a
 * graph it calls setGraphSafety with the controller, graph, id and bundle, and without one it
 * navigates directly on the nullable controller. The order of the date write and the navigation
 * differs between methods.
 */
package ru.gardetra.sbis.calendar.router

import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavGraph
import java.util.Calendar
import java.util.GregorianCalendar
import timber.log.Timber

/**
 * Реализация [ActivityScreensRouter].
 */
internal class ActivityScreensRouterImpl(
    private val routerDependency: CalendarRouterDependency
) : ActivityScreensRouter {

    override fun navigateActivityDayScreen(
        destination: CalendarNavDestination.ActivityDay,
        graph: NavGraph?
    ) {
        val date = destination.date
        val bundle = destination.createScreenBundle()
        val id = destination.destinationId

        if (graph != null) {
            // In both branches the day date is published before navigation starts.
            routerDependency.hostViewModel.mapRouteDate.value = date
            setGraphSafety(routerDependency.navController, graph, id, bundle)
        } else {
            routerDependency.hostViewModel.mapRouteDate.value = date
            routerDependency.navController?.navigate(id, bundle)
        }
    }

    override fun navigateActivityListScreen(
        destination: CalendarNavDestination.ActivityList,
        graph: NavGraph?
    ) {
        // The destination date is turned into a Calendar because activityListDay is cast to
        // MutableLiveData of Calendar.
        val gregorianCalendar = GregorianCalendar.getInstance() as GregorianCalendar
        gregorianCalendar.time = destination.date.toDate()

        val bundle = destination.createScreenBundle()
        val id = destination.destinationId
        if (graph != null) {
            // Unlike the day screen, the list date is published after the navigation call.
            setGraphSafety(routerDependency.navController, graph, id, bundle)
            (routerDependency.hostViewModel.activityListDay as MutableLiveData<Calendar>).value = gregorianCalendar
        } else {
            // If navController is null, navigation is skipped but the date is still published.
            routerDependency.navController?.navigate(id, bundle)
            (routerDependency.hostViewModel.activityListDay as MutableLiveData<Calendar>).value = gregorianCalendar
        }
    }

    override fun navigateActivityMonthScreen(
        destination: CalendarNavDestination.ActivityMonth,
        graph: NavGraph?
    ) {
        val gregorianCalendar = GregorianCalendar.getInstance() as GregorianCalendar
        gregorianCalendar.time = destination.month.toDate()

        val bundle = destination.createScreenBundle()
        val id = destination.destinationId
        if (graph != null) {
            setGraphSafety(routerDependency.navController, graph, id, bundle)
            (routerDependency.hostViewModel.monthRouteDate as MutableLiveData<Calendar>).value = gregorianCalendar
        } else {
            // Only this direct branch catches exceptions: any failure is logged as a warning and
            // not rethrown, and if the date write throws, navigate is not called.
            try {
                (routerDependency.hostViewModel.monthRouteDate as MutableLiveData<Calendar>).value = gregorianCalendar
                routerDependency.navController?.navigate(id, bundle)
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
    }
}
