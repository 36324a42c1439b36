package ru.gardetra.sbis.saby_map.plugins.api.plugins

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Точка на карте.
 *
 * @property id идентификатор точки.
 * @property geoPoint геопозиция точки.
 * @property properties ассоциированные данные точки.
 */
interface MapPoint {
    val id: String
    val geoPoint: SabyMapGeoPoint
    val properties: Map<String, Any>

    /**
     * Геопозиция точки, то же, что [geoPoint].
     */
    val coordinates: SabyMapGeoPoint
        get() = geoPoint
}
