package ru.gardetra.sbis.saby_map.plugins.api.plugins

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Точки маршрута для передачи во внешнее приложение.
 */
sealed class ExternalPoints {

    /** Маршрут до одной точки. */
    data class Single(val geoPoint: SabyMapGeoPoint) : ExternalPoints()
}
