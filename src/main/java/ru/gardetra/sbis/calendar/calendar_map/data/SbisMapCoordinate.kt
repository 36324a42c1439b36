package ru.gardetra.sbis.calendar.calendar_map.data

import ru.gardetra.sbis.calendar.activity_map_common.data.location.Coordinates
import ru.gardetra.sbis.calendar.activity_map_common.data.location.MapLocation
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Преобразует [Coordinates] в [SabyMapGeoPoint].
 *
 * @return координаты [SabyMapGeoPoint]
 */
fun Coordinates.toGeoPoint() = SabyMapGeoPoint(latitude, longitude)

/**
 * Преобразование координат.
 *
 * @return координаты [SabyMapGeoPoint]
 */
fun MapLocation.toMapCoordinate(): SabyMapGeoPoint = SabyMapGeoPoint(latitude, longitude)
