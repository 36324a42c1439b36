/*
 * Draws a snapshot polygon, which may have holes, into a map style as one GeoJSON polygon source
 * with a fill layer and an outline layer over it. The outer ring goes first in the ring list and
 * the holes follow it, which matches the GeoJSON rule that the first ring is the exterior and
 * later rings are holes. Ids are suffixed with idx, so each polygon needs its own index within a
 * style.
 */
package ru.gardetra.sbis.saby_maps.impl.snapshot.overlays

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
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPolygonConfig
import ru.gardetra.sbis.saby_maps.api.model.snapshot.SnapshotPolygon
import ru.gardetra.sbis.saby_maps.impl.snapshot.polygonGeoJson

/**
 * Рисует [SnapshotPolygon] в снэпшоте: [SabyMapPolygonConfig.Color] — сплошная заливка (fill + line).
 */
internal class SnapshotPolygonDelegate {

    fun attach(builder: Style.Builder, idx: Int, polygon: SnapshotPolygon) {
        val sourceId = "snapshot_polygon_src_$idx"
        val fillLayerId = "snapshot_polygon_fill_$idx"
        val lineLayerId = "snapshot_polygon_stroke_$idx"
        // The outer boundary must stay at index 0. Everything appended after it is treated as a
        // hole.
        val rings = mutableListOf(polygon.points)
        rings.addAll(polygon.holes)
        // Only Color configs are accepted here. Any other config subtype fails at this cast with a
        // ClassCastException.
        val config = polygon.config as SabyMapPolygonConfig.Color
        // The source is registered before both layers because they look it up by sourceId.
        builder.withSource(GeoJsonSource(sourceId, polygonGeoJson(rings)))
        builder.withLayer(
            FillLayer(fillLayerId, sourceId).withProperties(
                fillColor(config.color),
                fillAntialias(true),
            ),
        )
        builder.withLayer(
            LineLayer(lineLayerId, sourceId).withProperties(
                lineColor(config.lineColor),
                lineWidth(config.lineWidth),
                lineCap(LINE_CAP_ROUND),
                lineJoin(LINE_JOIN_ROUND),
            ),
        )
    }
}
