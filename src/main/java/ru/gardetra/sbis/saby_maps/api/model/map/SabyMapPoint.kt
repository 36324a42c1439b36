package ru.gardetra.sbis.saby_maps.api.model.map

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Точка (маркер), размещённая на карте.
 *
 * @property geoPoint Координата точки.
 * @property properties Дополнительные свойства точки.
 */
interface SabyMapPoint {
    val geoPoint: SabyMapGeoPoint
    val properties: Map<String, Any>
}
