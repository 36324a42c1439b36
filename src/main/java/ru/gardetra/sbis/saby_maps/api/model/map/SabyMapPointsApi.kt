package ru.gardetra.sbis.saby_maps.api.model.map

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Интерфейс, предоставляющий API для работы с точками на карте.
 */
interface SabyMapPointsApi {

    /** Flow с событиями клика на точку. */
    val pointClickedFlow: Flow<SabyMapPoint>

    /** Создать точку в [geoPoint] по конфигурации [config]. */
    fun createPoint(geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig): SabyMapPoint

    /** Переместить точку [point] в [geoPoint]. */
    fun updatePoint(point: SabyMapPoint, geoPoint: SabyMapGeoPoint): SabyMapPoint

    /** Переместить точку [point] в [geoPoint] и сменить её конфигурацию на [config]. */
    fun updatePoint(point: SabyMapPoint, geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig): SabyMapPoint

    /** Удалить точку [point]. */
    fun deletePoint(point: SabyMapPoint)
}
