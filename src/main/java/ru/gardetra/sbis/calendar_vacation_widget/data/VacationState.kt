/*
 * Lists the five states the vacation widget can display.
 */
package ru.gardetra.sbis.calendar_vacation_widget.data

/** Состояния виджета отпуска */
internal enum class VacationState {
    NOT_PLANNED,
    PLANNED,
    SOON_PLANNED,
    ON_HOLIDAY,
    ON_HOLIDAY_FACT_SOON
}
