/*
 * Holds a latitude and longitude, both defaulting to zero.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
data class GeoInfo(
	var latitude :Double = 0.0,
	var longitude :Double = 0.0
)
