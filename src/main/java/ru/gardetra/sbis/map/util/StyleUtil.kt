/*
 * Builds Mapbox layer properties for marker icons, and dims or restores marker layers in a loaded
 * Style. The offset property reads a per-feature value and falls back to a fixed default. The
 * transparency method looks up the point and cluster layers by name, along with whichever cluster
 * counter layer the mode selects, and skips any layer the style lacks.
 */
package ru.gardetra.sbis.map.util

import android.graphics.PointF
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.PropertyValue
import ru.gardetra.sbis.map.entity.SbisMapClusterCounterMode
import ru.gardetra.sbis.map.structure.CustomProperty
import ru.gardetra.sbis.map.structure.Layer

/** Вспомогательные методы для работы маркерами в стилизации карты */
internal object StyleUtil {

    fun buildIconAnchorProperty(iconAnchor: String = "center"): PropertyValue<String> {
        return PropertyFactory.iconAnchor(iconAnchor)
    }

    /**
     * Features that carry POINT_OFFSET use their own offset, and all other features get
     * pointOffset, which defaults to (0, 0).
     */
    fun buildPointOffsetProperty(pointOffset: PointF = PointF(0f, 0f)): PropertyValue<Expression> {
        return PropertyFactory.iconOffset(
            Expression.switchCase(
                Expression.has(CustomProperty.POINT_OFFSET.toString()),
                Expression.get(CustomProperty.POINT_OFFSET.toString()),
                Expression.literal(arrayOf(pointOffset.x, pointOffset.y))
            )
        )
    }

    fun setTransparencyOfMarkers(style: Style, isEnable: Boolean, showCountOfPoints: SbisMapClusterCounterMode?) {
        // Only the counter layer that matches the mode is changed; a null mode leaves both counter
        // layers as they are.
        val clusterCountLayer: String? = when(showCountOfPoints) {
            SbisMapClusterCounterMode.ACTUAL_POINTS -> Layer.ACTUAL_POINTS_CLUSTER_COUNT.toString()
            SbisMapClusterCounterMode.ADDRESSES -> Layer.ADDRESSES_CLUSTER_COUNT.toString()
            else -> null
        }
        // Dimming sets opacity to 0.5, and turning it off restores full opacity 1.
        val value = if (isEnable) 0.5f else 1f

        val properties = listOf(
            PropertyFactory.iconOpacity(value),
            PropertyFactory.textOpacity(value)
        )

        // Each layer gets both icon and text opacity, and getLayer returns null for a layer
        // missing from the style, which the safe calls skip.
        for (property in properties) {
            style.getLayer(Layer.CLUSTERED_BITMAP_POINT.toString())?.setProperties(property)
            style.getLayer(Layer.NOT_CLUSTERED_BITMAP_POINT.toString())?.setProperties(property)
            style.getLayer(Layer.CLUSTER.toString())?.setProperties(property)
            clusterCountLayer?.let { style.getLayer(it)?.setProperties(property) }
        }
    }
}
