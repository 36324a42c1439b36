/*
 * Dagger scope for bindings kept for one EmployeesComponent instance's lifetime.
 */
package ru.gardetra.sbis.employee.employees_registry.ui.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EmployeesScope
