/*
 * Groups vacation DTOs into past and future lists, each a new empty list by default, in one
 * Parcelable value.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class VacationsByYearSorted(
    var pastVacations: ArrayList<SimpleVacationInfoDto> = arrayListOf(),
    var futureVacations: ArrayList<SimpleVacationInfoDto> = arrayListOf()
) : Parcelable
