package ru.gardetra.sbis.calendar_vacation_widget.presentation

import ru.gardetra.sbis.calendar_decl.calendar.events.VacationTypeInfo

/**
 * Событие виджета отпусков.
 */
interface VacationWidgetEvent {

    /**
     * Нажатие на кнопку добавления отпуска.
     */
    data object ShowCreateVacationMenu : VacationWidgetEvent

    /**
     * Клик по пункту подменю создания отпуска с определенным типом.
     */
    data class CreateVacation(val type: VacationTypeInfo) : VacationWidgetEvent
}
