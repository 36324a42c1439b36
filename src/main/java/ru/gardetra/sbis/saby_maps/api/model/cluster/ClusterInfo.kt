package ru.gardetra.sbis.saby_maps.api.model.cluster

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint

/**
 * Кластер точек.
 *
 * @property points Точки кластера.
 * @property center Центр кластера.
 */
interface ClusterInfo<P : SabyMapPoint> {
    val points: List<P>
    val center: SabyMapGeoPoint
}
