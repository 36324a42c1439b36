/*
 * Carries tracking settings as a mutable data class; every field has a default, so a no-argument
 * instance has zeros, an empty map and LOW levels.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep
import java.util.HashMap
import ru.gardetra.sbis.maps_utils.generated.TransportType

@Keep
data class AndroidTrackingParams (
    var pointSendTime: Int = 0,
    var pointRequestTime: Int = 0,
    var distanceChangeTrigger: HashMap<TransportType, Int> = HashMap<TransportType, Int>(),
    var trackingAggressionLevel: TrackingAggressionLevel = TrackingAggressionLevel.LOW,
    var googleServicesPolicy: GoogleServicesPolicy = GoogleServicesPolicy.LOW,
    var minDrivingSpeedThreshold: Double = 0.0
)
