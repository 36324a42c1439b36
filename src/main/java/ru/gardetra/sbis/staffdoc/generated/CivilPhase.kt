/*
 * Mutable phase record: the date is required, text fields default empty, accrualSum null.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class CivilPhase(
    var date: Date,
    var phaseDescription: String = "",
    var phaseName: String = "",
    var accrualSum: Double? = null
)
