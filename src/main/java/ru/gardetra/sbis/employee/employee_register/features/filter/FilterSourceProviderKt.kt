/*
 * Keys that identify the employee type and organization filter groups.
 */
@file:JvmName("FilterSourceProviderKt")

package ru.gardetra.sbis.employee.employee_register.features.filter

const val FILTER_EMPLOYEES_KEY = "FILTER_EMPLOYEES_KEY"
const val FILTER_ORGANIZATIONS_KEY = "FILTER_ORGANIZATIONS_KEY"
