package ru.gardetra.sbis.map.entity

import com.mapbox.geojson.Point

/**
 * Сущность маршрута.
 *
 * @property [pointList] список точек
 * @property [time] время в дороге в мин
 * @property [distance] расстояние между точками
 * @property [isError] признак ошибки при построении маршрута
 **/
data class Route(
    val pointList: List<Point>? = null,
    val time: Long = -1L,
    val distance: Float = -1f,
    val isError: Boolean = false
) {

    /**
     * Время проезда не определилось.
     * Для пешего перехода считаем что это не определилось в случае 8 часов и больше.
     */
    fun isUnDefined(transportType: SbisMapRouteTransportType) =
        time <= 0 || time >= 60 * 8 && transportType == SbisMapRouteTransportType.ON_FOOT

}
