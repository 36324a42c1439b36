package ru.gardetra.sbis.calendar.widgets.colleagues_vacations_widget.player_components

import ru.gardetra.sbis.widget_player.mvi_extensions.WidgetRouter

/**
 * Роутер для виджета отпускаов коллег.
 */
internal interface ColleaguesVacationsWidgetRouter : WidgetRouter {

    /** Открыть базовый экран календаря на странице графика выходных. */
    fun openCalendarSchedule()
}
