/*
 * Pairs a child's full name with a birth date that stays null until set.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class Children(
    var name: FullName = FullName(),
    var birthDate: Date? = null
)
