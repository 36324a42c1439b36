/*
 * Holds a period string and rest string, optional rest and total day counts, and a list of
 * detailed day items.
 */
package ru.gardetra.sbis.staffdoc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class WithoutCountPeriodDto(
    var periodStr: String = "",
    var restStr: String = "",
    var daysRest: Double? = null,
    var daysAll: Double? = null,
    var extDays: ArrayList<DaysDetailedItem> = arrayListOf(),
) : Parcelable
