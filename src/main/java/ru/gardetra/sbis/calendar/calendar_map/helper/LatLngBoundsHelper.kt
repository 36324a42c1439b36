package ru.gardetra.sbis.calendar.calendar_map.helper

import kotlin.math.max
import kotlin.math.min

import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap
import ru.gardetra.sbis.calendar.calendar_map.data.toMapCoordinate
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoRegion

/**
 * Regions are built from south-west and north-east corners. Longitude may wrap across ±180.
 */
internal object LatLngBoundsHelper {

    /**
     * Процент дополнительного пространства вверх и вниз отреза.
     */
    private const val PADDING_PERCENT = 0.2f

    /**
     * Проверяет находится ли заданная долгота в пределах границ региона.
     *
     * @param region регион.
     * @param longitude  долгота.
     * @return true, если долгота находится в границах заданного региона, иначе false.
     */
    private fun isLongitudeBetween(region: SabyMapGeoRegion, longitude: Double): Boolean {
        // When south-west lon is greater than north-east lon, the region crosses the antimeridian
        // and the check becomes an OR.
        return if (region.southWest.lon <= region.northEast.lon) {
            region.southWest.lon <= longitude && longitude <= region.northEast.lon
        } else {
            region.southWest.lon <= longitude || longitude <= region.northEast.lon
        }
    }

    /**
     * Вычисление отреза координат по переданным маркерам.
     *
     * @param markers маркеры, для которых строим отрез.
     */
    fun calculateLatLngBounds(markers: List<ActivityOnMap>): SabyMapGeoRegion {
        // markers must not be empty, because first() throws otherwise.
        val startPoint = with(markers.first().coordinates) {
            SabyMapGeoPoint(latitude, longitude)
        }
        // A single marker gives a zero-size region with no padding.
        if (markers.size == 1) {
            return SabyMapGeoRegion(startPoint, startPoint)
        }
        // Seeded from the first marker; every marker is then folded in.
        var bounds = SabyMapGeoRegion(startPoint, startPoint)
        markers.forEach {
            bounds = including(bounds, it.position.toMapCoordinate())
        }
        // Only latitude is padded. Example: lat 50..60 gives dist 10 and a region of 48..62, with
        // longitude unchanged.
        val dist = bounds.northEast.lat - bounds.southWest.lat
        return SabyMapGeoRegion(
            SabyMapGeoPoint(
                bounds.southWest.lat - dist * PADDING_PERCENT,
                bounds.southWest.lon
            ),
            SabyMapGeoPoint(
                bounds.northEast.lat + dist * PADDING_PERCENT,
                bounds.northEast.lon
            )
        )
    }

    /**
     * Вернуть новый регион который включает заданные границы и заданный GeoPoint
     *
     * @param bounds       исходный регион
     * @param geoPoint     географический пункт
     */
    internal fun including(
        bounds: SabyMapGeoRegion,
        geoPoint: SabyMapGeoPoint
    ): SabyMapGeoRegion {
        val minLat = min(bounds.southWest.lat, geoPoint.lat)
        val maxLat = max(bounds.northEast.lat, geoPoint.lat)
        var minLong = bounds.southWest.lon
        var maxLong = bounds.northEast.lon

        // A point already inside the longitude span changes only latitude.
        if (!isLongitudeBetween(bounds, geoPoint.lon)) {
            // Distances are measured eastward modulo 360, and the nearer edge is extended.
            // Example: span 10..20 with point 25 gives 345 from min and 5 from max, so max becomes
            // 25.
            val distanceFromMin = (minLong - geoPoint.lon + 360) % 360
            val distanceFromMax = (geoPoint.lon - maxLong + 360) % 360
            if (distanceFromMin < distanceFromMax) {
                minLong = geoPoint.lon
            } else {
                maxLong = geoPoint.lon
            }
        }

        return SabyMapGeoRegion(
            SabyMapGeoPoint(minLat, minLong),
            SabyMapGeoPoint(maxLat, maxLong)
        )
    }
}
