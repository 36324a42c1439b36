/*
 * Two employee list types, ALL and WORKING, declared in that order.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Тип списка сотрудников.
 */
@Keep
enum class EmployeeType {
    ALL,
    WORKING
}
