/*
 * Dagger scope that ties bindings to one EmployeesFilterComponent instance.
 */
package ru.gardetra.sbis.employee.employees_registry.ui.filters.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

@Scope
@Retention(RUNTIME)
annotation class EmployeesFilterScope
