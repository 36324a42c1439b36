/*
 * Turns polygon clicks on the map into region clicks by finding the region whose stored polygon
 * equals the clicked one.
 */
package ru.gardetra.sbis.saby_map.plugins.impl

import kotlinx.coroutines.flow.collectLatest

import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext

internal suspend fun MapRegionsPluginImpl.`collectPolygonClicks`(
    context: SabyMapsViewPluginContext
) {
    // Clicks on polygons found in no entry are dropped, and the first matching entry wins.
    context.sabyMap.onPolygonClickedFlow.collectLatest { sabyMapPolygon ->
        polygons
            .entries
            .firstOrNull { (_, currentPolygon) -> currentPolygon == sabyMapPolygon }
            ?.key
            ?.let { region ->
                _onPolygonClickedFlow.emit(region)
            }
    }
}
