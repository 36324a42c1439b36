/*
 * Publishes the navigation label for the calendar entry as a flow that follows the user's tab
 * list. A settings controller held through DependencyProvider supplies the current list once and
 * then pushes later lists through a subscription, and each list is mapped to a label.
 */
package ru.gardetra.sbis.calendar_main_screen_addon

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import ru.gardetra.sbis.calendar.generated.SettingsController
import ru.gardetra.sbis.calendar.generated.TabType
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import timber.log.Timber
import ru.gardetra.sbis.calendar.design.R as CalendarDesignR
import ru.gardetra.sbis.common.R as CommonR

class CalendarLabelSource {

    /**
     * The first match wins in the order CALENDAR, SCHEDULE, ACTIVITY, MY_DOCUMENTS, so a list with
     * SCHEDULE and ACTIVITY gets the work schedule label. An empty list falls back to the calendar
     * label.
     */
    private fun List<TabType>.map(): NavigationItemLabel {
        return when {
            contains(TabType.CALENDAR) -> NavigationItemLabel(
                    default = CommonR.string.common_calendar_segment_title,
                    reduced = CommonR.string.common_navigation_menu_item_calendar_reduced,
            )
            contains(TabType.SCHEDULE) -> NavigationItemLabel(
                    default = CalendarDesignR.string.calendar_design_nav_work_schedule,
                    reduced = CalendarDesignR.string.calendar_design_nav_work_schedule
            )
            contains(TabType.ACTIVITY) -> NavigationItemLabel(
                    default = CalendarDesignR.string.calendar_design_nav_activity,
                    reduced = CalendarDesignR.string.calendar_design_nav_activity
            )
            contains(TabType.MY_DOCUMENTS) -> NavigationItemLabel(
                    default = CalendarDesignR.string.calendar_design_nav_my_docs,
                    reduced = CalendarDesignR.string.calendar_design_nav_my_docs
            )
            else -> NavigationItemLabel(
                    default = CommonR.string.common_calendar_segment_title,
                    reduced = CommonR.string.common_navigation_menu_item_calendar_reduced,
            )
        }
    }

    private val controller = DependencyProvider.create { SettingsController.instance() }

    fun dataSource(): Flow<NavigationItemLabel> = callbackFlow {
        val subscription = controller.get().tabListUpdated().subscribe(object : SettingsController.TabListUpdatedCallback() {
            override fun onEvent(tabList: ArrayList<TabType>) {
                try {
                    // trySend does not suspend inside the callback, and a failure here is only
                    // logged.
                    trySend(tabList.map())
                } catch (e: Exception) {
                    Timber.w(e)
                }
            }
        })

        // Enabling before reading the current list means an update between the two is not missed.
        subscription.enable()
        send(controller.get().getTabList().map())

        // Keeps the flow open until the collector cancels, then stops updates.
        awaitClose { subscription.disable() }
    }
}
