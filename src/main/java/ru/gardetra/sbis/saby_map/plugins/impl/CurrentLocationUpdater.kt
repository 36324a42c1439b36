/*
 * Turns each new device location into a map update. It stops the location watchdog and builds the
 * pin and accuracy-circle configs from the same location through the plugin's factories. It then
 * animates the user pin to the new point and publishes that point to the plugin's current-location
 * flow.
 */
package ru.gardetra.sbis.saby_map.plugins.impl

import android.location.Location
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig

internal class CurrentLocationUpdater constructor(
    private val plugin: SabyMapCurrentLocationPluginImpl
) {
    /**
     * Анимирует пин геолокации пользователя на карте
     * и отправляет новые данные в [SabyMapCurrentLocationPluginImpl._currentLocation]
     */
    suspend operator fun invoke(location: Location) {
        plugin.stopLocationWatchdog()
        val pinLocation = SabyMapGeoPoint(location.latitude, location.longitude)
        val pinConfig: SabyMapPinConfig = plugin.currentLocationPinConfig.invoke(location)
        val accuracyConfig: SabyMapPinConfig = plugin.currentLocationAccuracyConfig.invoke(location)

        plugin.forMap {
            plugin.pointAnimator.animateTo(
                pinLocation,
                pinConfig,
                accuracyConfig,
            )
        }
        // The point is emitted only after the forMap call returns, so collectors get the location
        // after the pin animation has been requested.
        plugin._currentLocation.emit(pinLocation)
    }
}
