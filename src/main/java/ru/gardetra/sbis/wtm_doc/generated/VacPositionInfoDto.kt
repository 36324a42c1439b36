/*
 * Holds a position name, empty by default, and an optional department name, as a Parcelable value.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class VacPositionInfoDto(
        var positionName: kotlin.String = "",
        var departmentName: kotlin.String? = null
) : Parcelable
