package ru.gardetra.sbis.calendar.events.employee_position_selection.di

import javax.inject.Scope

/**
 * Скоуп компонента [EmployeePositionSelectionComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EmployeePositionSelectionScope
