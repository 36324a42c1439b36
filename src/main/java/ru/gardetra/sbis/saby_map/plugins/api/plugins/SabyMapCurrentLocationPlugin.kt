package ru.gardetra.sbis.saby_map.plugins.api.plugins

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAnchor

/**
 * Плагин, работающий с текущим местоположением
 */
interface SabyMapCurrentLocationPlugin : SabyMapsPlugin {

    /**
     * Флоу для получения текущего местоположения
     */
    val currentLocation: Flow<SabyMapGeoPoint>

    /**
     * Флоу, возвращающий состояние геолокации [SabyMapCurrentLocationPluginState]
     */
    val currentLocationState: Flow<SabyMapCurrentLocationPluginState>

    /**
     * Флоу нажатий на кнопку текущего местоположения
     */
    val currentLocationButtonTap: Flow<Unit>

    /**
     * Параметр, показывающий, нужно ли показывать пользователю, на основании информации о местоположении
     */
    var showsUserLocation: Boolean

    /**
     * Параметр, показывающий, нужно ли показывать кнопку
     */
    var isCurrentLocationButtonDisplayed: Boolean

    /**
     * Параметр, управляющий режимом отображения текущего местоположения на основании направления движения
     */
    var isNavigationModeEnable: Boolean

    /**
     * Якорь для позиционирования кнопки текущего местоположения
     */
    var currentLocationButtonAnchor: UiItemAnchor
}
