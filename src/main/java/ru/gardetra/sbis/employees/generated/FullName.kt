/*
 * Mutable name parts, all defaulted; only previousSurname may be null.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

@Keep
data class FullName(
    var surname: String = "",
    var name: String = "",
    var patronymic: String = "",
    var previousSurname: String? = null
)
