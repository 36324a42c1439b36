/*
 * Mutable employee record combining a name, position text, departments and recipient base, each
 * defaulted.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

@Keep
data class Employee (
    var name: Name = Name(),
    var position: String = "",
    var departments: Departments = Departments(),
    var base: RecipientBase = RecipientBase())
