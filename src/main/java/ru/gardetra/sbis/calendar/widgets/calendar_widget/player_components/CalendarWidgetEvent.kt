package ru.gardetra.sbis.calendar.widgets.calendar_widget.player_components

/** @SelfDocumented */
sealed interface CalendarWidgetEvent {
    /** Пользователь нажал на виджет. */
    data object WidgetClicked : CalendarWidgetEvent

    /** Событие получения данных при смене года */
    data class DateChanged(val date: String) : CalendarWidgetEvent
}
