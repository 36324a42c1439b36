/*
 * Mutable name, surname and patronymic strings, each empty unless set.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
data class FullName (

        var name : String = "",

        var surname : String = "",

        var patronymic : String = ""
)
