/*
 * Names two display modes, SELECTION and CARD, for an employee position item.
 */
package ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.view

internal enum class EmployeePositionItemMode {
    SELECTION, CARD
}
