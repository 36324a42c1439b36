/*
 * Draws a map pin as a geographic circle: the centre and radius are turned into a closed ring of
 * coordinates, and that ring is registered as a filled polygon through the injected polygons API.
 * The point that is returned keeps the ring, its config and the polygon handle, so later calls can
 * redraw or remove the same polygon. Updating rebuilds the ring, reusing the stored list where
 * possible, and asks the polygons API for the updated polygon. Deleting removes that polygon.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap.points

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPolygon
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPolygonConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPolygonsApi
import ru.gardetra.sbis.saby_maps.api.model.utils.createLogger
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

import timber.log.Timber

internal class SabyMapPointsApiIDelegateGeoCircle(
    private val polygonsApi: SabyMapPolygonsApi
) : SabyMapPointsApiInternal<SabyMapPinConfig.GeoCircle> {

    /**
     * 64 segments per circle, so each ring holds 65 coordinates once the closing point is added.
     */
    private companion object {
        @Deprecated("Do not use!")
        const val CIRCLE_POINTS = 64
    }

    /**
     * The logger is created on first use, and only the debug lines below use it.
     */
    private val logger: Timber.Tree by lazy { createLogger(this) }

    /**
     * Circles expose no clicks through this flow, because it completes without emitting anything.
     */
    override val pointClickedFlow: Flow<SabyMapPoint> = emptyFlow()

    /**
     * A reuse list is written in place only when it has exactly 65 elements, and any other list is
     * ignored in favour of a fresh one. Because of this, the old point's bounds list becomes the
     * same object as the new point's bounds.
     */
    private fun createGeoCircle(
        center: SabyMapGeoPoint,
        radius: Double,
        reuse: MutableList<SabyMapGeoPoint>? = null
    ): MutableList<SabyMapGeoPoint> {
        // The ring holds one extra point that closes the polygon.
        val result = if (
            reuse == null || reuse.size != (CIRCLE_POINTS + 1)
        ) MutableList(CIRCLE_POINTS + 1) { SabyMapGeoPoint(0.0, 0.0) } else reuse
        val centerLatitude = Math.toRadians(center.lat)
        val centerLongitude = Math.toRadians(center.lon)

        // Offsets are in radians, since they are added to the radian center. A radius of 6371
        // gives lenLat = 0.001.
        val lenLat = radius / 6.371E6
        // Longitude lines get closer together away from the equator, so the offset is divided by
        // cos(latitude). At 60° cos is 0.5, which makes lenLon twice lenLat. Near ±90° cos
        // approaches zero and the offset becomes very large.
        val lenLon = radius / (6.371E6 * cos(centerLatitude))

        for (i in 0 until CIRCLE_POINTS) {
            // The step is 2π/64, so i = 16 gives π/2, which puts that point due north of the
            // centre with no longitude offset.
            val angle = i.toDouble() * 2.0 * PI / CIRCLE_POINTS
            val latitude = centerLatitude + lenLat * sin(angle)
            val longitude = centerLongitude + lenLon * cos(angle)
            result[i] = SabyMapGeoPoint(Math.toDegrees(latitude), Math.toDegrees(longitude))
        }
        // The last slot repeats point 0, the due-east point at angle 0, which closes the ring.
        result[CIRCLE_POINTS] = result.first()
        return result
    }

    private fun createSymbol(points: List<SabyMapGeoPoint>, config: SabyMapPinConfig.GeoCircle): SabyMapPolygon {
        return polygonsApi.createPolygon(points, config = config.toPolygonConfig())
    }

    /**
     * The polygon handle is stored so that update and delete can address the drawn shape, and the
     * bounds are stored so their list can be reused.
     */
    data class SabyMapGeoPointGeoCircle(
        override val geoPoint: SabyMapGeoPoint,
        val bounds: MutableList<SabyMapGeoPoint>,
        val config: SabyMapPinConfig.GeoCircle,
        val polygon: SabyMapPolygon
    ) : SabyMapPoint {
        override val properties = emptyMap<String, Any>()
    }

    override fun canHandle(point: SabyMapPoint): Boolean = point is SabyMapGeoPointGeoCircle

    override fun canHandle(config: SabyMapPinConfig): Boolean = config is SabyMapPinConfig.GeoCircle

    /**
     * The polygon is created right away, so every point this returns already has a shape on the
     * map.
     */
    override fun createPoint(geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig.GeoCircle): SabyMapPoint {
        logger.d("Create point for $geoPoint")
        val bounds = createGeoCircle(geoPoint, config.radius.toDouble())
        return SabyMapGeoPointGeoCircle(geoPoint, bounds, config, createSymbol(bounds, config))
    }

    /**
     * Any config other than GeoCircle throws IllegalStateException instead of being ignored.
     */
    override fun updatePoint(point: SabyMapPoint, geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig): SabyMapPoint {
        val circle = config as? SabyMapPinConfig.GeoCircle ?: throw IllegalStateException("Wrong config type!")
        return updatePoint(point, geoPoint, circle)
    }

    /**
     * The new config replaces the stored one in both the ring radius and the polygon colours.
     * Points that are not circles come back unchanged, with no polygon call.
     */
    private fun updatePoint(point: SabyMapPoint, geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig.GeoCircle): SabyMapPoint {
        logger.d("Update point for $point with $geoPoint")
        return point
            .takeIf { it is SabyMapGeoPointGeoCircle }
            ?.let { it as SabyMapGeoPointGeoCircle }
            ?.run {
                val newBounds = createGeoCircle(geoPoint, config.radius.toDouble(), bounds)
                SabyMapGeoPointGeoCircle(
                    geoPoint,
                    newBounds,
                    config,
                    polygonsApi.updatePolygon(polygon, newBounds, config = config.toPolygonConfig())
                )
            } ?: point
    }

    /**
     * Only the centre moves here: the radius and colours come from the config already stored on
     * the point.
     */
    override fun updatePoint(point: SabyMapPoint, geoPoint: SabyMapGeoPoint): SabyMapPoint {
        logger.d("Update point for $point with $geoPoint")
        return point
            .takeIf { it is SabyMapGeoPointGeoCircle }
            ?.let { it as SabyMapGeoPointGeoCircle }
            ?.run {
                val newBounds = createGeoCircle(geoPoint, config.radius.toDouble(), bounds)
                copy(
                    geoPoint = geoPoint,
                    bounds = newBounds,
                    polygon = polygonsApi.updatePolygon(polygon, newBounds, config = config.toPolygonConfig())
                )
            } ?: point
    }

    /**
     * Only colour, stroke colour and stroke width carry over to the polygon config.
     */
    private fun SabyMapPinConfig.GeoCircle.toPolygonConfig(): SabyMapPolygonConfig.Color =
        SabyMapPolygonConfig.Color(this.color, this.colorStroke, this.strokeWidth)

    /**
     * Points of other types are ignored, so calling this for a point that is not a circle does
     * nothing.
     */
    override fun deletePoint(point: SabyMapPoint) {
        logger.d("Delete point for $point")
        if (point is SabyMapGeoPointGeoCircle) {
            polygonsApi.deletePolygon(point.polygon)
        }
    }
}
