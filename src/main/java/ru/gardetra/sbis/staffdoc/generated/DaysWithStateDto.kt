/*
 * Pairs a day count with a nullable PeriodVacationSpecState, absent by default.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
data class DaysWithStateDto(
    var days: Double = 0.0,
    var state: PeriodVacationSpecState? = null)
