package ru.gardetra.sbis.saby_map.plugins.api.plugins

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Плагин для работы с точками на карте и отслеживания нажатий на них.
 */
interface MapPointsPlugin : SabyMapsPlugin {
    /**
     * Добавить точку с [geoPoint] на карту.
     *
     * @param id идентификатор пина
     * @param geoPoint [SabyMapGeoPoint]
     * @param config конфиг пина
     */
    fun createPoint(id: String, geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig)

    /**
     * Добавить точку с [geoPoint] на карту вместе с ассоциированными данными
     *
     * @param id идентификатор пина
     * @param geoPoint [SabyMapGeoPoint]
     * @param config конфиг пина
     * @param properties ассоциированные данные
     */
    fun createPoint(id: String, geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig, properties: Map<String, Any>)

    /**
     * Переместить камеру карты так, чтобы все точки стали видны.
     * @param animated признак анимированного отображения.
     * @param onFinished Коллбек.
     */
    fun showAllPoints(animated: Boolean = true, onFinished: ((SabyMapsViewPluginContext) -> Unit)? = null)

    /**
     * Флоу нажатых точек
     *
     * @return [Flow]<[MapPoint]> - Flow модели точки
     */
    val pointsClickedFlow: Flow<MapPoint>

    /**
     * Флоу точек
     *
     * @return [Flow]<List<[MapPoint]>> - Flow списка точек.
     */
    val pointsFlow: Flow<List<MapPoint>>

    /**
     * Метод для обновления местоположения точки.
     */
    fun updatePoint(id: String, geoPoint: SabyMapGeoPoint)

    /**
     * Метод для обновления местоположения и конфигурации пина.
     */
    fun updatePoint(id: String, geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig)

    /**
     * Удалить точку с [id] с карты
     * @param id [String] - идентификатор точки.
     */
    fun deletePoint(id: String)
}
