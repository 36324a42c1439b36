package ru.gardetra.sbis.saby_map.plugins.api.plugins

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Отрисовываемый маршрут, соединение нескольких точек.
 *
 * @property request описание маршрута
 */
sealed class SabyMapRoute(open val request: SabyMapRouteRequest) {

    /**
     * Пустой маршрут.
     */
    data class Empty(
        override val request: SabyMapRouteRequest,
        val error: RouteCreateError?
    ) : SabyMapRoute(request)

    /**
     * Маршрут имеет линию.
     *
     * @property points массив точек маршрута
     * @property duration предполагаемое время прохождения пути
     * @property distance приблизительное расстояние
     */
    data class Route(
        val points: List<SabyMapGeoPoint>,
        val duration: Long,
        val distance: Float,
        override val request: SabyMapRouteRequest
    ) : SabyMapRoute(request)
}
