/*
 * Turns MapLibre map clicks into SabyMapGeoPoint values published on mapClickFlow. The listener is
 * registered when the object is built and stays attached until clearMapInteractions removes it.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.maplibre.android.maps.MapLibreMap
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapInteractionsApi
import ru.gardetra.sbis.saby_maps.api.model.utils.createLogger

/**
 * Делегат взаимодействий пользователя с картой
 *
 * @param scope - [CoroutineScope]
 * @property mapLibreMap - [MapLibreMap]
 */
internal class SabyMapInteractionsApiDelegate(
    scope: CoroutineScope,
    private val mapLibreMap: MapLibreMap,
) : SabyMapInteractionsApi {

    private val logger by lazy { createLogger() }

    internal val mapClickSharedFlow =
        MutableSharedFlow<SabyMapGeoPoint>()
    override val mapClickFlow = mapClickSharedFlow.asSharedFlow()

    private val onMapClickListener = MapLibreMap.OnMapClickListener { lng ->
        val point = SabyMapGeoPoint(lng.latitude, lng.longitude)
        logger.i("On map clicked $point")
        // The listener callback cannot suspend, so emit runs in a coroutine on the given scope.
        // The flow has no replay, so a click that arrives while nothing collects is dropped.
        scope.launch {
            mapClickSharedFlow.emit(point)
        }
        // Returning false leaves the click unconsumed, so other map click listeners still receive
        // it.
        false
    }

    init {
        mapLibreMap.addOnMapClickListener(onMapClickListener)
    }

    /**
     * Removes the same listener instance that init added; the flow is not closed and can still be
     * collected.
     */
    override fun clearMapInteractions() {
        mapLibreMap.removeOnMapClickListener(onMapClickListener)
    }

}
