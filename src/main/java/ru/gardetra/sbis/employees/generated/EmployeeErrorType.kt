package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Тип ошибки реестра сотрудников.
 */
@Keep
enum class EmployeeErrorType {
    NETWORK
}
