package ru.gardetra.sbis.calendar.department.di

import javax.inject.Scope

/**
 * Скоуп компонента [EmployeeFilterComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EmployeeFilterScope
