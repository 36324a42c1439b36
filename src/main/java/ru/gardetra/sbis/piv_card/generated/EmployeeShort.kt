/*
 * Holds an employee's parsed name, department and position, which default to empty values.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

@Keep
data class EmployeeShort (
    var name: ParsedFullName = ParsedFullName(),
    var department: String = "",
    var position: String = ""
)
