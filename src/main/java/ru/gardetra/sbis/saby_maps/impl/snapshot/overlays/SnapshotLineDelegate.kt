/*
 * Turns one snapshot line into a GeoJSON LineString source plus a LineLayer on a style builder.
 * Color and width are read from either config subtype, caps and joins are round, and a dash
 * pattern is added only for DashColor.
 */
package ru.gardetra.sbis.saby_maps.impl.snapshot.overlays

import org.maplibre.android.maps.Style
import org.maplibre.android.style.layers.LineLayer
import org.maplibre.android.style.layers.Property
import org.maplibre.android.style.layers.PropertyFactory
import org.maplibre.android.style.sources.GeoJsonSource
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapLineConfig
import ru.gardetra.sbis.saby_maps.api.model.snapshot.SnapshotLine
import ru.gardetra.sbis.saby_maps.impl.snapshot.lineStringGeoJson

/**
 * Adds a single [SnapshotLine] as a `LineString` source + layer to a
 * [org.maplibre.android.maps.Style.Builder].
 *
 * All [SabyMapLineConfig] subtypes (`Color`, `DashColor`) are rendered
 * through a single layer; `DashColor` adds an `lineDasharray` property.
 */
internal class SnapshotLineDelegate {

    /**
     * A when expression without else must be exhaustive, so adding a line config subtype forces an
     * update here and in width().
     */
    private fun SabyMapLineConfig.color(): Int = when (this) {
        is SabyMapLineConfig.Color -> color
        is SabyMapLineConfig.DashColor -> color
    }

    private fun SabyMapLineConfig.width(): Float = when (this) {
        is SabyMapLineConfig.Color -> width
        is SabyMapLineConfig.DashColor -> width
    }

    fun attach(builder: Style.Builder, idx: Int, line: SnapshotLine) {
        // The idx suffix keeps ids unique per line; reusing one idx for two lines in the same
        // builder would give both lines the same source and layer ids.
        val sourceId = "snapshot_line_src_$idx"
        val layerId = "snapshot_line_layer_$idx"

        builder.withSource(GeoJsonSource(sourceId, lineStringGeoJson(line.points)))

        val lineLayer = LineLayer(layerId, sourceId)
            .withProperties(
                PropertyFactory.lineColor(line.config.color()),
                PropertyFactory.lineWidth(line.config.width()),
                PropertyFactory.lineCap(Property.LINE_CAP_ROUND),
                PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND)
            )

        // line-dasharray is measured in line widths, so at width 3 the pattern {2, 2} draws 6-unit
        // dashes with 6-unit gaps.
        when (line.config) {
            is SabyMapLineConfig.DashColor ->
                lineLayer.setProperties(PropertyFactory.lineDasharray(DASH_PATTERN))
            else -> {}
        }
        builder.withLayer(lineLayer)
    }

    private companion object {
        /** Dash pattern: dashes and gaps of 2 line widths each. */
        val DASH_PATTERN = arrayOf(2f, 2f)
    }
}
