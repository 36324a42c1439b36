package ru.gardetra.sbis.map.navigation.models

import com.mapbox.geojson.Point

/**
 * Геоданные маршрута.
 *
 * @property points точки маршрута
 * @property duration продолжительность маршрута
 * @property distance расстояние маршрута
 */
class GeoRoute(val points: List<Point>?, val duration: Long, val distance: Float) {

    /**
     * Если [GeoRoute.points] не null и не пуст, то вернет true.
     */
    fun isRouteValid(): Boolean = !points.isNullOrEmpty()
}
