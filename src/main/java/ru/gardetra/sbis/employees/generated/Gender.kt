/*
 * Three gender constants, UNKNOWN included, kept intact by @Keep during shrinking.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

@Keep
enum class Gender {
    MALE, FEMALE, UNKNOWN
}
