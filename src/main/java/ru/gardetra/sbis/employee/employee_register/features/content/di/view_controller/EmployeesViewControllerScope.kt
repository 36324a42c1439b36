/*
 * Dagger scope marking bindings kept once per EmployeesViewControllerComponent instance.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.di.view_controller

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class EmployeesViewControllerScope
