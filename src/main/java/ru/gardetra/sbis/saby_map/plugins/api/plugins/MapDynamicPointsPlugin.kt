package ru.gardetra.sbis.saby_map.plugins.api.plugins

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Плагин для работы с динамическими точками
 */
interface MapDynamicPointsPlugin : SabyMapsPlugin {
    /**
     * Установить динамическую точку на карту.
     * @param id идентификатор точки
     * @param geoPoint координаты
     * @param config конфиг пина
     */
    fun setDynamicPoint(id: String, geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig)

    /**
     * Удалить динамическую точку по её [id] с карты.
     */
    fun removeDynamicPoint(id: String)

    /**
     * Анимировать динамическую точку, добавленную методом [setDynamicPoint].
     * Состояние анимации можно получать, подписавшись на [dynamicPointAnimationState].
     */
    fun animateDynamicPoints(id: String, config: MapDynamicPointAnimationConfig)

    /**
     * Состояние анимации динамической точки
     */
    val dynamicPointAnimationState: Flow<MapDynamicPointAnimationState>
}
