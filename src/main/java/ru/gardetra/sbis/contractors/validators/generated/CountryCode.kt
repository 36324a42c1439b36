/*
 * Holds country codes as string constants in the companion; the data class itself carries only an
 * optional dummy Unit.
 */
package ru.gardetra.sbis.contractors.validators.generated

import androidx.annotation.Keep

@Keep
data class CountryCode constructor(val dummy: Unit? = null) {
    companion object {
        const val RUSSIA : String = "643"
        const val BELARUS : String = "112"
        const val KAZAKHSTAN : String = "398"
        const val KYRGYZSTAN : String = "417"
        const val TURKMENISTAN : String = "795"
        const val UZBEKISTAN : String = "860"
        const val ABKHAZIA : String = "895"
        /**
         * Kept as strings so that the leading zero survives.
         */
        const val ARMENIA : String = "051"
    }
}
