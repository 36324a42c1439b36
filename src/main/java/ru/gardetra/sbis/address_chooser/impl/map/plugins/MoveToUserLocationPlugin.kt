/*
 * A map plugin that, once the map view is created, waits for the first location from the
 * current-location plugin. It then moves the camera to that point at the zoom given to the
 * constructor. The skeleton placeholder is hidden in the callback passed to the camera update.
 */
package ru.gardetra.sbis.address_chooser.impl.map.plugins

import kotlinx.coroutines.flow.first

import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapCurrentLocationPlugin
import ru.gardetra.sbis.saby_map.plugins.impl.BasePlugin
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.CameraUpdateRequest

internal class MoveToUserLocationPlugin(
    private val currentLocationPlugin: SabyMapCurrentLocationPlugin,
    private val zoom: Double,
): BasePlugin() {

    override fun onViewCreated(mapViewPluginContext: SabyMapsViewPluginContext) {
        super.onViewCreated(mapViewPluginContext)
        mapViewPluginContext.launch {
            // first() suspends until a location is emitted and then stops collecting, so later
            // location changes never move the camera again.
            val point: SabyMapGeoPoint = currentLocationPlugin.currentLocation.first()
            forMap {
                sabyMap.updateCamera(CameraUpdateRequest.MoveTo(point, zoom, true)) {
                    // Because this runs in the updateCamera lambda rather than straight after the
                    // call, the skeleton stays up until the camera request reaches this callback.
                    placeholderController.hideSkeleton()
                }
            }
        }
    }
}
