package ru.gardetra.sbis.saby_maps.api.model.map

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Полигон, размещённый на карте.
 *
 * @property points Точки внешнего контура.
 */
interface SabyMapPolygon {
    val points: List<SabyMapGeoPoint>
}
