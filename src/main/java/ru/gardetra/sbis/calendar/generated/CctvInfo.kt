/*
 * Parcelable record pairing a camera count and time with a START or END marker.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Date

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CctvInfo(
    var cameras: Long = 0,
    var time: Date,
    var cctvType: CctvTypeDto = CctvTypeDto.START
) : Parcelable
