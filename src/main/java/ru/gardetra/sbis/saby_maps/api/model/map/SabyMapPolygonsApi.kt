package ru.gardetra.sbis.saby_maps.api.model.map

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Интерфейс, предоставляющий API для работы с полигонами на карте.
 */
interface SabyMapPolygonsApi {

    /** Flow с событиями клика на полигон. */
    val onPolygonClickedFlow: Flow<SabyMapPolygon>

    /** Создать полигон с контуром [geoPoints] и вырезами [innerPoints]. */
    fun createPolygon(
        geoPoints: List<SabyMapGeoPoint>,
        innerPoints: List<List<SabyMapGeoPoint>>? = null,
        config: SabyMapPolygonConfig
    ): SabyMapPolygon

    /** Обновить полигон [polygon]. */
    fun updatePolygon(
        polygon: SabyMapPolygon,
        geoPoints: List<SabyMapGeoPoint>,
        innerPoints: List<List<SabyMapGeoPoint>>? = null,
        config: SabyMapPolygonConfig
    ): SabyMapPolygon

    /** Удалить полигон [polygon]. */
    fun deletePolygon(polygon: SabyMapPolygon)
}
