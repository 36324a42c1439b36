package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Продолжительность в днях/минутах.
 */
@Parcelize
@Keep
data class WorkingTimeStatisticsItemDurationDto(

    var days: Int? = null,

    var minutes: Int? = null

) : Parcelable
