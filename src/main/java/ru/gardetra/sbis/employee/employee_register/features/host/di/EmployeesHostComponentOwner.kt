/*
 * Implemented by fragments that hold the host component, which may be null.
 */
package ru.gardetra.sbis.employee.employee_register.features.host.di

/**
 * Владелец [EmployeesHostComponent].
 */
internal interface EmployeesHostComponentOwner {
    val diComponent: EmployeesHostComponent?
}
