/*
 * Three time-off kinds as plain enum constants, the type of TimeOffInputOption.optionType.
 */
package ru.gardetra.sbis.calendar_decl.calendar.events

/**
 * Тип отгула.
 */
enum class TimeOffTypeUI {
    WITH_PAY,
    WITHOUT_PAY,
    WORKING_OFF
}
