/*
 * Pairs a rating type string with a Short value, and both have defaults.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

@Keep
data class RateInfo(
    var type: String = "",
    var value: Short = 0
)
