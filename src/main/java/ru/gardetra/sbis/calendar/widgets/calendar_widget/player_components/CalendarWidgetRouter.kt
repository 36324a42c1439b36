package ru.gardetra.sbis.calendar.widgets.calendar_widget.player_components

import ru.gardetra.sbis.widget_player.mvi_extensions.WidgetRouter

/**
 * Роутер виджета календаря.
 */
internal interface CalendarWidgetRouter : WidgetRouter {
    /**
     * Показать справочник отпусков.
     */
    fun openCalendarVacationDict()
}
