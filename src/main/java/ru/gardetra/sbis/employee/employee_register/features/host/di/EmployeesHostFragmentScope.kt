package ru.gardetra.sbis.employee.employee_register.features.host.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

/**
 * Скоуп Дагера для компонента фрагмента-хоста реестра сотрудников.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EmployeesHostFragmentScope
