package ru.gardetra.sbis.saby_map.plugins.impl.dynamic_points

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Сегмент маршрута предназначенный для нахождения прогрессирования объекта.
 *
 * @property startCoordinate: Начало сегмента. Точка на маршруте.
 * @property endCoordinate: Конец сегмента. Точка на маршруте.
 * @property distance: Дистанция в метрах между [startCoordinate] и [endCoordinate].
 * @property startTotalRoutePercentage: Процент прогресса анимации по всему маршруту до начала текущего сегмента
 * @property endTotalRoutePercentage: Процент прогресса анимации по всему маршруту до конца текущего сегмента
 */
internal class RouteSegment(
    val startCoordinate: SabyMapGeoPoint,
    val endCoordinate: SabyMapGeoPoint,
    val distance: Double,
    var startTotalRoutePercentage: Double = 0.0,
    var endTotalRoutePercentage: Double = 0.0,
) {
    /**
     * Содержится ли переданное значение в текущем [RouteSegment].
     *
     * @param percentage Процент прогресса анимации по всему маршруту.
     */
    operator fun contains(percentage: Double) = when (endTotalRoutePercentage == 1.0) {
        // The last segment is closed at 1, so the final progress value 1.0 still falls inside it.
        true -> (startTotalRoutePercentage <= percentage) && (percentage <= 1)
        // Other segments are half-open, so a shared boundary belongs to the later segment and no
        // progress value matches two segments.
        false -> (startTotalRoutePercentage <= percentage) && (percentage < endTotalRoutePercentage)
    }
}
