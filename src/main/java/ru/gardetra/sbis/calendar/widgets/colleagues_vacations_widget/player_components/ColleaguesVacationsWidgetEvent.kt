package ru.gardetra.sbis.calendar.widgets.colleagues_vacations_widget.player_components

/**
 * Список событий для виджета коллег, которые в отпуске.
 */
sealed interface ColleaguesVacationsWidgetEvent {
    /** Нажатие на виджет, по которому переходим. */
    data object WidgetClicked : ColleaguesVacationsWidgetEvent
}
