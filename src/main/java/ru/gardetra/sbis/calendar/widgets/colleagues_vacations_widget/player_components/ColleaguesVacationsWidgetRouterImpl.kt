/*
 * Opens the app's main activity on the calendar tab, with a deeplink action that shows the
 * calendar in yearly schedule mode. The work runs inside the execute block of the base router,
 * which hands in an object that exposes the activity. The controller attaches a lifecycle
 * navigator to this router before any events are handled.
 */
package ru.gardetra.sbis.calendar.widgets.colleagues_vacations_widget.player_components

import androidx.core.os.bundleOf

import ru.gardetra.sbis.calendar.widgets.colleagues_vacations_widget.ColleaguesVacationsWidgetPlugin
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarMode
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.deeplink.OpenCalendarScreenDeeplinkAction
import ru.gardetra.sbis.widget_player.mvi_extensions.BaseWidgetRouter

/**
 * Имплементация роутера виджета.
 */
internal class ColleaguesVacationsWidgetRouterImpl : BaseWidgetRouter(), ColleaguesVacationsWidgetRouter {

    override fun openCalendarSchedule() {
        execute {
            val activityProvider = ColleaguesVacationsWidgetPlugin.mainActivityProvider.get()
            it.activity.startActivity(
                activityProvider.mainActivityIntent.putExtras(
                    bundleOf(
                        "NAVIGATION_MENU_POSITION" to MenuNavigationItemType.CALENDAR,
                        "EXTRA_DEEPLINK_ACTION" to OpenCalendarScreenDeeplinkAction(CalendarMode.SCHEDULE_YEAR.ordinal),
                        "homeUserDepartment" to true
                    )
                )
            )
        }
    }
}
