package ru.gardetra.sbis.saby_maps.api.model.map

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Интерфейс, предоставляющий API для работы с кластеризуемыми точками на карте.
 */
interface SabyMapClusteredPointsApi {

    /** Flow с событиями клика на кластеризуемую точку. */
    val clusteredPointClickedFlow: Flow<SabyMapPoint>

    /** Flow с текущими кластерами. */
    val clustersFlow: Flow<List<SabyMapClusterPoint>>

    /** Создать кластеризуемую точку в [geoPoint] по конфигурации [config]. */
    fun createClusteredPoint(geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig): SabyMapPoint

    /** Создать кластеризуемую точку в [geoPoint] по конфигурации [config] со свойствами [params]. */
    fun createClusteredPoint(geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig, params: Map<String, Any>): SabyMapPoint

    /** Переместить кластеризуемую точку [point] в [geoPoint]. */
    fun updateClusteredPoint(point: SabyMapPoint, geoPoint: SabyMapGeoPoint): SabyMapPoint

    /** Переместить кластеризуемую точку [point] в [geoPoint] и сменить её конфигурацию на [config]. */
    fun updateClusteredPoint(point: SabyMapPoint, geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig): SabyMapPoint

    /** Удалить кластеризуемую точку [point]. */
    fun deleteClusteredPoint(point: SabyMapPoint)
}
