/*
 * Lets the user pick a point on the map. Each tap, or a position set from outside, is emitted to
 * mapClickFlow. When a pin config is given, the point is also marked by a pin that is moved rather
 * than recreated. Taps are collected only after the map finishes loading, and only if selection is
 * enabled. A null position removes the pin.
 */
package ru.gardetra.sbis.saby_map.plugins.impl

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPointSelectionPlugin
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.CameraUpdateRequest
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint

/**
 * Реализация выбора точки на карте.
 *
 * @param pointPinConfig конфигурация маркера.
 */
class MapPointSelectionPluginImpl(
    private val pointPinConfig: SabyMapPinConfig?,
    private val isPointSelectionEnabled: Boolean,
) : BasePlugin(), MapPointSelectionPlugin {

    /**
     * The pin this plugin placed, or null when it has none on the map.
     */
    private var lastCreatedPoint: SabyMapPoint? = null

    /**
     * With default settings, emit waits for current subscribers and drops the value when there are
     * none.
     */
    private val mapClickSharedFlow = MutableSharedFlow<SabyMapGeoPoint>()

    override val mapClickFlow: SharedFlow<SabyMapGeoPoint> = mapClickSharedFlow.asSharedFlow()

    override var moveCameraToPoint: Boolean = true

    private suspend fun handlePointTap(context: SabyMapsViewPluginContext, point: SabyMapGeoPoint?) {
        point?.let {
            mapClickSharedFlow.emit(it)
            pointPinConfig?.let { pinConfig ->
                if (moveCameraToPoint) {
                    context.sabyMap.updateCamera(
                        request = CameraUpdateRequest.MoveTo(
                            point = it,
                            animated = true,
                        )
                    )
                }
                // Moves the stored pin with updatePoint, and creates a new one only when none is
                // stored.
                lastCreatedPoint = lastCreatedPoint?.let { lastPoint ->
                    context.sabyMap.updatePoint(lastPoint, it)
                } ?: context.sabyMap.createPoint(it, pinConfig)
                return@handlePointTap
            }
        }
        // Reached for a null point or when there is no pin config: any stored pin is deleted.
        lastCreatedPoint?.let(context.sabyMap::deletePoint)
        lastCreatedPoint = null
    }

    override fun onMapViewDidFinishLoading() {
        super<BasePlugin>.onMapViewDidFinishLoading()
        if (!isPointSelectionEnabled) return
        forMap { context ->
            context.launch {
                // collectLatest cancels an unfinished handling when a newer tap arrives.
                context.sabyMap.mapClickFlow.collectLatest {
                    handlePointTap(context, it)
                }
            }
        }
    }

    override fun setPointPosition(geoPoint: SabyMapGeoPoint?) {
        forMap { context ->
            context.launch {
                handlePointTap(context, geoPoint)
            }
        }
    }
}
