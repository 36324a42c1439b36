/*
 * Holds a latitude and longitude pair, both defaulting to 0.0.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

@Keep
data class GeoCoordinate(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
)
