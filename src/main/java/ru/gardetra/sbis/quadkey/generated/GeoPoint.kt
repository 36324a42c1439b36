package ru.gardetra.sbis.quadkey.generated

import androidx.annotation.Keep

/**
 * Географическая точка: широта и долгота в градусах.
 */
@Keep
data class GeoPoint(
    var lat: Double = 0.0,
    var lon: Double = 0.0
)
