package ru.gardetra.sbis.saby_map.plugins.api.plugins

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import java.util.UUID

/**
 * Описание маршрута, который нужно построить.
 */
sealed class SabyMapRouteRequest {

    /**
     * Маршрут через точки.
     *
     * @property list точки маршрута
     * @property routeType тип маршрута
     * @property objectUUID идентификатор объекта, передаётся при расчёте маршрута
     */
    data class Points(
        val list: List<SabyMapGeoPoint>,
        val routeType: RouteType,
        val objectUUID: UUID? = null
    ) : SabyMapRouteRequest()
}
