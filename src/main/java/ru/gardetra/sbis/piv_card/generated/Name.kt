package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

/**
 * Ф.И.О.
 */
@Keep
data class Name (

    var fullName : String = "",

    var firstLine: String = "",

    var secondLine: String = "",

    var thirdLine: String = ""

)
