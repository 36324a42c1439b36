/*
 * Renders a circle pin as a GeoJSON Point source with a CircleLayer, taking fill, radius and
 * stroke straight from the config.
 */
package ru.gardetra.sbis.saby_maps.impl.snapshot.overlays

import org.maplibre.android.maps.Style
import org.maplibre.android.style.layers.CircleLayer
import org.maplibre.android.style.layers.PropertyFactory
import org.maplibre.android.style.sources.GeoJsonSource
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.impl.snapshot.pointGeoJson

/**
 * Adds a single [SabyMapPinConfig.Circle] pin as a `Point` source + circle
 * layer to a [org.maplibre.android.maps.Style.Builder].
 */
internal class SnapshotPinDelegateCircle : SnapshotPinDelegate<SabyMapPinConfig.Circle> {

    /**
     * Accepts Circle configs only.
     */
    override fun canHandle(config: SabyMapPinConfig): Boolean = config is SabyMapPinConfig.Circle

    override fun attach(builder: Style.Builder, idx: Int, point: SabyMapGeoPoint, config: SabyMapPinConfig.Circle) {
        // The circle prefix keeps these ids apart from line and drawable-pin ids that share the
        // same idx.
        val sourceId = "snapshot_circle_src_$idx"
        val layerId = "snapshot_circle_layer_$idx"

        // The source goes in before the layer that refers to it by sourceId.
        builder.withSource(GeoJsonSource(sourceId, pointGeoJson(point)))
        // Only the transformation's offsets are used, as circle-translate in pixels; a null
        // transformation gives {0, 0}, so no shift.
        builder.withLayer(
            CircleLayer(layerId, sourceId).withProperties(
                PropertyFactory.circleColor(config.color),
                PropertyFactory.circleRadius(config.radius),
                PropertyFactory.circleStrokeColor(config.colorStroke),
                PropertyFactory.circleStrokeWidth(config.strokeWidth),
                PropertyFactory.circleTranslate(
                    arrayOf(
                        config.transformation?.offsetX ?: 0f,
                        config.transformation?.offsetY ?: 0f,
                    )
                ),
            )
        )
    }
}
