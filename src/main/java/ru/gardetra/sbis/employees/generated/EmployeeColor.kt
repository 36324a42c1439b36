package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Цвет выделения сотрудника в списке.
 */
@Keep
enum class EmployeeColor {
    DEFAULT,
    PRIMARY,
    SUCCESS,
    SECONDARY,
    INFO,
    UNACCENTED
}
