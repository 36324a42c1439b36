/*
 * Holds latitude, longitude and scale, all zero by default; unlike MapCoordinates, it is not
 * parcelable.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
data class MapLocation(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var scale: Double = 0.0
)
