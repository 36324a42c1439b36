package ru.gardetra.sbis.saby_map.plugins.api.plugins

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Плагин для отрисовки одиночного маршрута.
 */
interface SabyMapSingleRoutePlugin : SabyMapsPlugin {

    /**
     * Состояние маршрута.
     */
    val routeState: Flow<SabyMapRouteState>

    /**
     * Тип маршрута.
     */
    val routeType: Flow<RouteType>

    /**
     * Флаг наличия маршрута.
     */
    val hasRoute: Flow<Boolean>

    /**
     * Установить тип маршрута.
     */
    fun setRouteType(routeType: RouteType)

    /**
     * Создать маршрут с указанием точек маршрута.
     */
    fun createRoute(points: List<SabyMapGeoPoint>)

    /**
     * Удалить маршрут.
     */
    fun removeRoute()

    /**
     * Возвращает приблизительное расстояние между точек.
     */
    suspend fun predictDistance(points: List<SabyMapGeoPoint>): Double?
}
