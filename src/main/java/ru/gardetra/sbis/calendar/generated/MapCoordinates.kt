/*
 * Holds a latitude and longitude pair, both zero by default, made parcelable through Parcelize.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MapCoordinates(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
) : Parcelable
