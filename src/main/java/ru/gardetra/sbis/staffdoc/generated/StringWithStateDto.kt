/*
 * Pairs required info text with an optional period vacation spec state.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
data class StringWithStateDto (
   var info: String,
   var state: PeriodVacationSpecState? = null
)
