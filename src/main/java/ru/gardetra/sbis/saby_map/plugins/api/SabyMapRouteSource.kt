package ru.gardetra.sbis.saby_map.plugins.api

import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRoute
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteRequest
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Источник маршрутов для [ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRoutePlugin].
 */
interface SabyMapRouteSource {

    /**
     * Построить маршрут по описанию [request].
     */
    suspend fun create(request: SabyMapRouteRequest): SabyMapRoute

    /**
     * Возвращает предполагаемое расстояние между точками.
     */
    suspend fun predictDistance(points: List<SabyMapGeoPoint>): Double?
}
