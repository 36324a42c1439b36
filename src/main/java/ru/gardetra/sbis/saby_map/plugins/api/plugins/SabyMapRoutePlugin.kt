package ru.gardetra.sbis.saby_map.plugins.api.plugins

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Плагин для отображения маршрутов, также с возможностью получить оценочную информацию.
 */
interface SabyMapRoutePlugin : SabyMapsPlugin {

    /**
     * Состояние маршрута.
     */
    val routeState: Flow<SabyMapRouteState>

    /**
     * Создать маршрут.
     */
    fun createRoute(id: String, request: SabyMapRouteRequest)

    /**
     * Удалить маршрут.
     */
    fun removeRoute(id: String)

    /**
     * Отобразить маршрут.
     */
    fun drawRoute(id: String, config: SabyMapRouteRenderConfig)

    /**
     * Анимировать маршрут.
     */
    fun animateRoute(
        id: String,
        config: SabyMapRouteRenderConfig,
        animationConfig: SabyMapRouteAnimationConfig
    )

    /**
     * Возвращает предполагаемое расстояние между точками.
     */
    suspend fun predictDistance(points: List<SabyMapGeoPoint>): Double?
}
