/*
 * Turns a circle pin, given as a center point and a radius in meters, into a closed ring of
 * latitude/longitude points and adds it to a map style as one GeoJSON source drawn by a fill layer
 * and a stroke layer. attach builds the ring with circlePolygonRing, then registers the source
 * before the two layers that point to it by id. The fill layer is added first, so the stroke is
 * drawn over it. Every id carries idx, so each pin in one style needs its own index.
 */
package ru.gardetra.sbis.saby_maps.impl.snapshot.overlays

import kotlin.math.cos
import kotlin.math.sin
import org.maplibre.android.maps.Style
import org.maplibre.android.style.layers.FillLayer
import org.maplibre.android.style.layers.LineLayer
import org.maplibre.android.style.layers.Property.LINE_CAP_ROUND
import org.maplibre.android.style.layers.Property.LINE_JOIN_ROUND
import org.maplibre.android.style.layers.PropertyFactory.fillAntialias
import org.maplibre.android.style.layers.PropertyFactory.fillColor
import org.maplibre.android.style.layers.PropertyFactory.lineCap
import org.maplibre.android.style.layers.PropertyFactory.lineColor
import org.maplibre.android.style.layers.PropertyFactory.lineJoin
import org.maplibre.android.style.layers.PropertyFactory.lineWidth
import org.maplibre.android.style.sources.GeoJsonSource
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.impl.snapshot.polygonGeoJson

/**
 * [SnapshotPinDelegate] для [SabyMapPinConfig.GeoCircle]: радиус в метрах пересчитывается в полигон
 * (64 вершины).
 */
internal class SnapshotPinDelegateGeoCircle : SnapshotPinDelegate<SabyMapPinConfig.GeoCircle> {

    /**
     * True only for GeoCircle configs, so a caller can pick this delegate for that config type.
     */
    override fun canHandle(config: SabyMapPinConfig): Boolean = config is SabyMapPinConfig.GeoCircle

    override fun attach(
        builder: Style.Builder,
        idx: Int,
        point: SabyMapGeoPoint,
        config: SabyMapPinConfig.GeoCircle,
    ) {
        // The range in circlePolygonRing is inclusive, so 64 segments give 65 points, and the last
        // point repeats the first, which closes the ring.
        val ring = circlePolygonRing(point, config.radius.toDouble(), SEGMENTS)
        val sourceId = "snapshot_geocircle_src_$idx"
        val fillId = "snapshot_geocircle_fill_$idx"
        val strokeId = "snapshot_geocircle_stroke_$idx"
        // The source must be added before the layers that name sourceId.
        builder.withSource(GeoJsonSource(sourceId, polygonGeoJson(listOf(ring))))
        builder.withLayer(
            FillLayer(fillId, sourceId).withProperties(
                fillColor(config.color),
                fillAntialias(true),
            ),
        )
        builder.withLayer(
            LineLayer(strokeId, sourceId).withProperties(
                lineColor(config.colorStroke),
                lineWidth(config.strokeWidth),
                lineCap(LINE_CAP_ROUND),
                lineJoin(LINE_JOIN_ROUND),
            ),
        )
    }

    /**
     * Flat approximation: meter offsets become degree offsets. Latitude is divided by
     * METERS_PER_DEG_LAT, and longitude is further divided by cos(latitude). For example, at
     * latitude 60° (cos 0.5), a radius of 1000 m gives about 0.00898° of latitude and 0.01797° of
     * longitude.
     */
    private fun circlePolygonRing(
        center: SabyMapGeoPoint,
        radiusMeters: Double,
        segments: Int,
    ): List<SabyMapGeoPoint> {
        val lat0 = center.lat
        // The clamp keeps the divisor above zero near the poles, so degPerMeterLng stays finite.
        val cosLat = cos(Math.toRadians(lat0)).coerceAtLeast(MIN_COS_LAT)
        val degPerMeterLng = 1.0 / (cosLat * METERS_PER_DEG_LAT)
        return (0..segments).map { i ->
            val angle = Math.toRadians(i * 360.0 / segments)
            val dLat = sin(angle) * radiusMeters * (1.0 / METERS_PER_DEG_LAT)
            val dLng = cos(angle) * radiusMeters * degPerMeterLng
            SabyMapGeoPoint(lat0 + dLat, center.lon + dLng)
        }
    }

    private companion object {
        const val SEGMENTS = 64
        const val METERS_PER_DEG_LAT = 111320.0
        const val MIN_COS_LAT = 1e-6
    }
}
