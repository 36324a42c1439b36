/*
 * Feeds every location permission state of the map into a PermissionStateHandler, which may
 * request the permission or ask to enable location services.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import kotlinx.coroutines.flow.collectLatest
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext

/**
 * Подписывается на состояние разрешения на геолокацию и обрабатывает каждое новое значение.
 */
internal class PermissionStateCollector(
    private val forMap: SabyMapsViewPluginContext,
    private val impl: MapSelectablePointsWithRoutesPluginImpl
) {

    suspend fun collect() {
        // One handler is built per collect call and reused for every emitted state.
        val handler = PermissionStateHandler(impl, forMap)
        forMap.locationPermissionController
            .state
            .collectLatest(handler::handle)
    }
}
