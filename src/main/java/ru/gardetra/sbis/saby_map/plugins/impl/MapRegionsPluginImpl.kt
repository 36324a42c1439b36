/*
 * Keeps a map from caller-chosen string ids to the polygon handles that sabyMap returns, so
 * callers can create, update and delete polygons by id. Every map change runs inside forMap, and
 * collection of polygon clicks starts once the map view exists.
 */
package ru.gardetra.sbis.saby_map.plugins.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapRegionsPlugin
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPolygon
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPolygonConfig

/**
 * Реализация [MapRegionsPlugin]: хранит полигоны карты по их идентификаторам.
 */
internal class MapRegionsPluginImpl : BasePlugin(), MapRegionsPlugin {

    /**
     * Полигоны на карте по их идентификаторам.
     */
    internal val polygons = mutableMapOf<String, SabyMapPolygon>()

    /**
     * Mutable source of onPolygonClickedFlow; a MutableSharedFlow with default settings has no
     * replay, so a click emitted while nobody collects is never delivered later.
     */
    internal val _onPolygonClickedFlow = MutableSharedFlow<String>()
    override val onPolygonClickedFlow: Flow<String> = _onPolygonClickedFlow

    override fun createOrUpdatePolygon(
        id: String,
        geoPoints: List<SabyMapGeoPoint>,
        innerPoints: List<List<SabyMapGeoPoint>>?,
        config: SabyMapPolygonConfig
    ) {
        forMap {
            // A known id is updated and an unknown id is created; either way the handle sabyMap
            // returns replaces the stored one.
            polygons[id] = polygons[id]
                ?.let { sabyMap.updatePolygon(it, geoPoints, innerPoints, config) }
                ?: sabyMap.createPolygon(geoPoints, innerPoints, config)
        }
    }

    override fun deletePolygon(id: String) {
        forMap {
            polygons.remove(id)?.let(sabyMap::deletePolygon)
        }
    }

    override fun deleteAllPolygons() {
        forMap {
            polygons.values.forEach(sabyMap::deletePolygon)
            polygons.clear()
        }
    }

    override fun onViewCreated(mapViewPluginContext: SabyMapsViewPluginContext) {
        super<BasePlugin>.onViewCreated(mapViewPluginContext)
        launch(mapViewPluginContext) { collectPolygonClicks(mapViewPluginContext) }
    }
}
