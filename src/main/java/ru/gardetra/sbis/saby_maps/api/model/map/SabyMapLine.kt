package ru.gardetra.sbis.saby_maps.api.model.map

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Линия, размещённая на карте.
 *
 * @property points Точки линии.
 */
interface SabyMapLine {
    val points: List<SabyMapGeoPoint>
}
