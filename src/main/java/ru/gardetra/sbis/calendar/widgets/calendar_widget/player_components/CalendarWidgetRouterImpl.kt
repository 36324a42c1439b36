/*
 * Implements the calendar widget router by opening the vacation dictionary screen.
 */
package ru.gardetra.sbis.calendar.widgets.calendar_widget.player_components

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.vacation.dict.CalendarVacationDictFragment
import ru.gardetra.sbis.calendar.widgets.calendar_widget.CalendarWidgetPlugin
import ru.gardetra.sbis.widget_player.mvi_extensions.BaseWidgetRouter

/**
 * Роутер виджета календаря.
 */
internal class CalendarWidgetRouterImpl : BaseWidgetRouter(), CalendarWidgetRouter {
    override fun openCalendarVacationDict() {
        // The fragment is created inside executeOnOverlay for the person in
        // CalendarWidgetPlugin.currentPersonUUID and today's local date.
        executeOnOverlay {
            setFragment(
                CalendarVacationDictFragment.newInstance(
                    CalendarWidgetPlugin.currentPersonUUID,
                    0,
                    LocalDate.now()
                ),
                false
            )
        }
    }
}
