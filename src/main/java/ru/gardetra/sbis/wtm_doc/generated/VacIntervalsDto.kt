/*
 * Groups plan and fact interval lists under a year date as a Parcelable value, and both lists
 * start as new empty ArrayLists unless given.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class VacIntervalsDto(
        var year: java.util.Date,
        var planIntervals: java.util.ArrayList<ru.gardetra.sbis.wtm_doc.generated.PlanIntervalDto> = java.util.ArrayList(),
        var factIntervals: java.util.ArrayList<ru.gardetra.sbis.wtm_doc.generated.FactIntervalDto> = java.util.ArrayList()
) : Parcelable
