/*
 * Mutable data class holding name, surname and patronymic as separate strings.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

@Keep
data class ParsedFullName (

    var name : String = "",

    var surname : String = "",

    var patronymic : String = ""

)
