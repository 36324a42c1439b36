package ru.gardetra.sbis.saby_map.plugins.api.plugins

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPolygonConfig
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Плагин отображения полигонов на карте
 */
interface MapRegionsPlugin : SabyMapsPlugin {

    /**
     * Добавляет на карту полигон. Если существует полигон [id] - обновит его.
     * @param id идентификатор полигона.
     * @param geoPoints список [SabyMapGeoPoint] - внешние границы полигона
     * @param innerPoints список списков [SabyMapGeoPoint] - список внутренних границ полигона
     * @param config - [SabyMapPolygonConfig] конфигурация полигона
     */
    fun createOrUpdatePolygon(
        id: String,
        geoPoints: List<SabyMapGeoPoint>,
        innerPoints: List<List<SabyMapGeoPoint>>? = null,
        config: SabyMapPolygonConfig
    )

    /**
     * Удаляет с карты полигон [id]
     *
     * @param id : Идентификатор полигона
     */
    fun deletePolygon(id: String)

    /**
     * Удаляет с карты все полигоны
     */
    fun deleteAllPolygons()

    /**
     * Флоу нажатых полигонов
     *
     * @return [Flow]<String> - Flow id нажатых полигонов
     */
    val onPolygonClickedFlow: Flow<String>
}
