/*
 * Carries entrance and exit times as unparsed strings plus a lunch flag, and can be passed between
 * components as a Parcelable.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LastActivityDto(
    var entranceTime: String = "",
    var exitTime: String = "",
    var isLunchNow: Boolean = false,
) : Parcelable
