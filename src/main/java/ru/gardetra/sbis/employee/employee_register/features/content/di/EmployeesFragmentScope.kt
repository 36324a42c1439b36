package ru.gardetra.sbis.employee.employee_register.features.content.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Скоуп экрана сотрудников.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class EmployeesFragmentScope
