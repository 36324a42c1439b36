package ru.gardetra.sbis.employee.employees_registry.utils

import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeeType

/**
 * Таблица соответствия состояния спиннера с моделью представления экрана [EmployeeType]
 */
internal fun getEmployeeTypeBySpinnerState(spinnerState: Int): EmployeeType = when (spinnerState) {
    // Any other value, including negatives, falls back to WORKING, the same as 0.
    0 -> EmployeeType.WORKING
    1 -> EmployeeType.ALL
    else -> EmployeeType.WORKING
}
