package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Область ограничений доступа к подразделениям.
 */
@Keep
enum class ConstraintsArea {
    EMPLOYEES
}
