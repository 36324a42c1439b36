/*
 * Moves the map camera to a fixed point and zoom once the map view has finished loading. The load
 * callback runs the base handler first, then gets the view context through forMap and sends one
 * MoveTo request built from the constructor values.
 */
package ru.gardetra.sbis.saby_map.plugins.impl

import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapInitialPositionPlugin
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.CameraUpdateRequest

/**
 * Реализация плагина позиции карты при первом показе данной локации.
 *
 * @param initialPosition позиция на карте.
 * @param initialZoom зум карты.
 */
class MapInitialPositionPluginImpl(
    private val initialPosition: SabyMapGeoPoint,
    private val initialZoom: Double,
) : BasePlugin(), MapInitialPositionPlugin {

    private fun moveToInitialPosition(context: SabyMapsViewPluginContext) {
        // No animation, so the camera jumps straight to the stored point and zoom.
        context.sabyMap.updateCamera(
            CameraUpdateRequest.MoveTo(
                point = initialPosition,
                zoom = initialZoom,
                animated = false,
            )
        )
    }

    override fun onMapViewDidFinishLoading() {
        super<BasePlugin>.onMapViewDidFinishLoading()
        forMap { context ->
            moveToInitialPosition(context)
        }
    }
}
