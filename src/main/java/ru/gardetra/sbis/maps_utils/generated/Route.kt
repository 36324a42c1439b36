/*
 * Mutable route record: a hash, an optional object UUID, a geoData string, a duration, a distance
 * and a transport type, defaulting to zero, null, empty or CAR.
 */
package ru.gardetra.sbis.maps_utils.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class Route(
        var routeHash: Long = 0,
        var objectUuid: UUID? = null,
        var geoData: String = "",
        var durationTime: Long = 0L,
        var distance: Float = 0.0f,
        var transportType: TransportType = TransportType.CAR
)
