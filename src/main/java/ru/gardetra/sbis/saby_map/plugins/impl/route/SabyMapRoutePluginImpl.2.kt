package ru.gardetra.sbis.saby_map.plugins.impl.route

import kotlin.collections.emptyList

import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRoute
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteRenderConfig
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapLineConfig

/**
 * Each render style maps to the line style of the same name, keeping color and line width.
 */
private fun SabyMapRouteRenderConfig.toLineConfig(): SabyMapLineConfig {
    return when (this) {
        is SabyMapRouteRenderConfig.Color -> SabyMapLineConfig.Color(color, lineWidth)
        is SabyMapRouteRenderConfig.DashColor -> SabyMapLineConfig.DashColor(color, lineWidth)
    }
}

/**
 * An empty route gives no points, so nothing is animated or drawn for it.
 */
private fun SabyMapRoute.toPoints(): List<SabyMapGeoPoint> {
    return when (this) {
        is SabyMapRoute.Empty -> emptyList()
        is SabyMapRoute.Route -> points
    }
}
