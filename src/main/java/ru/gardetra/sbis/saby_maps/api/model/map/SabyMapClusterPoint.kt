package ru.gardetra.sbis.saby_maps.api.model.map

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Кластер точек на карте.
 *
 * @property geoPoint Координата кластера.
 * @property points Точки, входящие в кластер.
 */
data class SabyMapClusterPoint(
    val geoPoint: SabyMapGeoPoint,
    val points: List<SabyMapPoint>
)
