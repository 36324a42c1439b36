/*
 * Moves the map camera to a device location, using a fixed zoom level.
 */
package ru.gardetra.sbis.saby_map.plugins.impl

import android.location.Location
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.CameraUpdateRequest

/**
 * Action которая перемещает камеру карты в текущее местоположение.
 */
internal class LocationCameraMoveAction(
    private val context: SabyMapsViewPluginContext
) {
    suspend operator fun invoke(location: Location) {
        // Only latitude and longitude are kept, so the altitude, accuracy and bearing of the
        // location play no part in the camera move.
        val pinLocation = SabyMapGeoPoint(location.latitude, location.longitude)
        // The zoom is always 16.0, whatever the camera's current zoom.
        context.sabyMap.updateCamera(
            CameraUpdateRequest.MoveTo(
                pinLocation,
                16.0,
                true
            )
        )
    }
}
