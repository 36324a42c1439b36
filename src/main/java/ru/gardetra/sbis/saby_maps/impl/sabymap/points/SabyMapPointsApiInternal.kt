package ru.gardetra.sbis.saby_maps.impl.sabymap.points

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint

/**
 * API точек одного типа конфигурации пина [C].
 */
internal interface SabyMapPointsApiInternal<C : SabyMapPinConfig> {

    /** Flow с событиями клика на точки этого API. */
    val pointClickedFlow: Flow<SabyMapPoint>

    /** Создана ли точка [point] этим API. */
    fun canHandle(point: SabyMapPoint): Boolean

    /** Поддерживает ли API конфигурацию [config]. */
    fun canHandle(config: SabyMapPinConfig): Boolean

    /** Создать точку в [geoPoint] по конфигурации [config]. */
    fun createPoint(geoPoint: SabyMapGeoPoint, config: C): SabyMapPoint

    /** Переместить точку [point] в [geoPoint]. */
    fun updatePoint(point: SabyMapPoint, geoPoint: SabyMapGeoPoint): SabyMapPoint

    /** Переместить точку [point] в [geoPoint] и сменить её конфигурацию на [config]. */
    fun updatePoint(point: SabyMapPoint, geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig): SabyMapPoint

    /** Удалить точку [point]. */
    fun deletePoint(point: SabyMapPoint)
}
