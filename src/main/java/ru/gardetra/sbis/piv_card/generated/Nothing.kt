/*
 * Data class whose only property is a nullable Unit, null by default.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

@Keep
data class Nothing (

    val dummy: kotlin.Unit? = null

)
