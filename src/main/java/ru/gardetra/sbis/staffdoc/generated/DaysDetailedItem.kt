/*
 * Parcelable record of a ground text, a PeriodDto interval and a day count.
 */
package ru.gardetra.sbis.staffdoc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DaysDetailedItem(
    var ground: String = "",
    var daysInterval: PeriodDto,
    var days: Double = 0.0) : Parcelable
