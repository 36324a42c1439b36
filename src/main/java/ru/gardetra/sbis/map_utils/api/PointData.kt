package ru.gardetra.sbis.map_utils.api

import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointConfigSelector
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Точка
 */
data class PointData(
    val id: String,
    val geoPoint: SabyMapGeoPoint?,
    val configDefault: MapDesignPointConfigSelector,
    val configActive: MapDesignPointConfigSelector,
    val userData: Map<String, Any> = emptyMap()
)
