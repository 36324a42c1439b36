package ru.gardetra.sbis.saby_map.plugins.api.plugins

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Плагин для конфигурации позиции пользователя
 */
interface MapUserPositionPlugin: SabyMapsPlugin {
    /**
     * Установка позиции пользователя.
     */
    fun setUserPosition(geoPoint: SabyMapGeoPoint?)

    /**
     * Метод для перехода к позиции пользователя
     */
    fun moveToUserPosition()
}
