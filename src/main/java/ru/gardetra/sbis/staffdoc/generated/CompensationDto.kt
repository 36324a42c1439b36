/*
 * Mutable Parcelable compensation record whose properties all have defaults, so a no-argument
 * instance is valid.
 */
package ru.gardetra.sbis.staffdoc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.Date

@Keep
@Parcelize
data class CompensationDto(
    var dismissalText: String = "",
    var type: CompensationType = CompensationType.UPON_DISMISSAL,
    var workingPeriodsStr: String? = null,
    var withoutCountPeriodsDetailed: ArrayList<WithoutCountPeriodDto> = arrayListOf(),
    var fireDate: Date? = null,
    var sum: SumWithSign? = null
) : Parcelable
