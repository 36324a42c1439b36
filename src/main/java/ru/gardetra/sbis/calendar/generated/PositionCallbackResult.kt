package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Фильтр и список позиций, полученных по нему.
 *
 */
@Keep
@Parcelize
data class PositionCallbackResult(
    var filter: PositionFilter,
    var positions: ArrayList<PositionDto> = arrayListOf()
) : Parcelable
