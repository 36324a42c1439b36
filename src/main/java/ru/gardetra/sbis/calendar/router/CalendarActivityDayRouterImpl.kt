/*
 * Routes the day-activity screen in two ways. One method moves to the activity list inside the
 * navigation graph and records the chosen day in the host view model. The other opens video
 * monitoring through getVideoMonitoringIntent, which comes from the delegated
 * VideoMonitoringActivityProviderImpl.
 */
package ru.gardetra.sbis.calendar.router

import ru.gardetra.sbis.calendar.R
import ru.gardetra.sbis.calendar.activity_day.contract.CalendarActivityDayRouter
import ru.gardetra.sbis.calendar.calendar_activity_list.presentation.fragment.createActivityListScreenBundle
import ru.gardetra.sbis.calendar.calendar_video_monitoring.provider.VideoMonitoringActivityProviderImpl
import ru.gardetra.sbis.calendar.data.activity.CameraParams
import ru.gardetra.sbis.calendar.providers.CalendarVideoMonitoringActivityProvider
import timber.log.Timber
import java.util.GregorianCalendar
import java.util.UUID

/**
 * Реализация [CalendarActivityDayRouter].
 *
 * @param routerDependency зависимости роутера вью моделей календаря.
 */
class CalendarActivityDayRouterImpl(
    private val routerDependency: CalendarRouterDependency
) : CalendarActivityDayRouter, CalendarVideoMonitoringActivityProvider by VideoMonitoringActivityProviderImpl() {

    override fun dayActivityFragmentToListActivityFragment(uuid: UUID?, date: GregorianCalendar?) {
        // navController is nullable, so with no controller the navigation is skipped, but
        // activityListDay below is still updated.
        routerDependency.navController?.navigate(
            R.id.calendarActivityList,
            createActivityListScreenBundle(uuid, date)
        )
        routerDependency.hostViewModel.activityListDay.value = date
    }

    override fun showVideoMonitoringActivity(cameras: List<CameraParams>) {
        val intent = getVideoMonitoringIntent(cameras)
        // A null intent from the provider is only logged at debug level; no screen opens and no
        // error reaches the caller.
        if (intent != null) {
            routerDependency.context.startActivity(intent)
        } else {
            Timber.d("No Intent available to open video monitoring")
        }
    }

}
