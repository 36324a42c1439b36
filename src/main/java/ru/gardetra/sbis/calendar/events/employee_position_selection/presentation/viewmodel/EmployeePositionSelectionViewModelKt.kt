package ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel

/**
 * Индикатор выбора "без выбора сотрудника"
 */
const val NO_CHAINID = -1L
