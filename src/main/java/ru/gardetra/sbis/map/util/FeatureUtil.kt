/*
 * Builds the GeoJSON features and marker views for map points. pointListToFeatureList turns points
 * into features and records what it knows as properties named by CustomProperty keys. Points at
 * the same coordinate become one feature whose SMALL_CLUSTER_COUNT counts them.
 * addIndicesForFeatureList then numbers the features, and toPointIndex reads those numbers back.
 * Reads go through get, and toCoordinate uses the stored latitude and longitude properties, not
 * the geometry. filterByCoordinates looks up a feature this way. The remaining functions inflate
 * layouts and fill them for a dynamic point, a plain or clustered point, a point with a
 * description, and a route callout.
 */
package ru.gardetra.sbis.map.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.PointF
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import ru.gardetra.sbis.fresco_view.ShapedDraweeView
import ru.gardetra.sbis.map.R
import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapPointIndex
import ru.gardetra.sbis.map.entity.SbisMapRouteTransportType
import ru.gardetra.sbis.map.structure.CustomProperty
import ru.gardetra.sbis.map.util.mappers.toIcon
import kotlin.math.abs

internal object FeatureUtil {

    /**
     * Only the first point at a coordinate supplies the description, colour and position. Later
     * duplicates only raise the count. For example, three points at one spot give a single feature
     * with SMALL_CLUSTER_COUNT 3.
     */
    internal fun pointListToFeatureList(pointList: List<SbisMapBasePoint.Point>): List<Feature> {
        val featureList = mutableListOf<Feature>()
        for (item in pointList) {
            // Если мы уже добавили в featureList фичу с такими же координатами, то пропускаем ее
            var isFound = false
            for (feature in featureList) {
                val point = feature.geometry() as Point
                // The comparison uses exact double equality, so coordinates that differ by any
                // amount stay separate features.
                if (point.latitude() == item.coordinate.latitude &&
                    point.longitude() == item.coordinate.longitude
                ) {
                    // The non-null assertion holds because every feature in this list was created
                    // below with the count property set.
                    val smallClusterCount = get(feature, CustomProperty.SMALL_CLUSTER_COUNT)!!.asInt
                    feature.properties()!!.addProperty(
                        CustomProperty.SMALL_CLUSTER_COUNT.toString(),
                        smallClusterCount + 1
                    )
                    isFound = true
                    break
                }
            }
            if (isFound) continue

            // Подготовка фичи к отрисовке
            val properties = JsonObject()
            // По умолчанию считаем количество точек в кластере равным 1, то есть не кластер, а одна точка
            properties.addProperty(CustomProperty.SMALL_CLUSTER_COUNT.toString(), 1)
            properties.addProperty(
                CustomProperty.POINT_LATITUDE.toString(),
                item.coordinate.latitude
            )
            properties.addProperty(
                CustomProperty.POINT_LONGITUDE.toString(),
                item.coordinate.longitude
            )
            (item.attributes.params["sbis_map_point_description"] as? String)?.let {
                properties.addProperty(CustomProperty.POINT_DESCRIPTION.toString(), it)
            }
            (item.attributes.params["sbis_map_point_description_color"] as? Int)?.let {
                properties.addProperty(CustomProperty.POINT_DESCRIPTION_COLOR_ID.toString(), it)
            }

            featureList.add(
                Feature.fromGeometry(
                    Point.fromLngLat(
                        item.coordinate.longitude,
                        item.coordinate.latitude
                    ),
                    properties
                )
            )
        }

        return featureList
    }

    internal fun addPointOffset(feature: Feature, offset: PointF) {
        // The offset is stored as a two-element array in [x, y] order.
        val pointOffset = JsonArray()
        pointOffset.add(offset.x)
        pointOffset.add(offset.y)

        feature.addProperty(CustomProperty.POINT_OFFSET.toString(), pointOffset)
    }

    /**
     * The list must hold features that have SMALL_CLUSTER_COUNT, or the assertion throws. Each
     * feature gets POINT_INDEX from 1 upward, stored as a string. Only features with a count other
     * than 1 also get SMALL_CLUSTER_INDEX, from a separate counter. For counts [1, 3, 1, 2],
     * POINT_INDEX runs "1" to "4", and SMALL_CLUSTER_INDEX is "1" on the second feature and "2" on
     * the fourth.
     */
    internal fun addIndicesForFeatureList(featureList: List<Feature>) {
        var dynamicPointIndex = 0
        var pointIndex = 0
        for (feature in featureList) {
            val smallClusterCount =
                get(feature, CustomProperty.SMALL_CLUSTER_COUNT)!!.asInt
            if (smallClusterCount != 1) {
                dynamicPointIndex++
                feature.properties()!!.addProperty(
                    CustomProperty.SMALL_CLUSTER_INDEX.toString(),
                    dynamicPointIndex.toString()
                )
            }
            pointIndex++
            feature.properties()!!.addProperty(
                CustomProperty.POINT_INDEX.toString(),
                pointIndex.toString()
            )
        }
    }

    // возвращает фичу с данной точкой
    internal fun filterByCoordinates(features: List<Feature>, coordinates: SbisMapCoordinate?): Feature? {
        // A null query matches nothing.
        if (coordinates == null) return null
        features.forEach { feature ->
            val pointCoordinates = feature.toCoordinate()
            if (pointCoordinates != null) {
                // The first feature within 1e-9 degrees on both axes is returned. Features without
                // stored latitude and longitude properties are skipped.
                if (abs(coordinates.latitude - pointCoordinates.latitude) < 1e-9 &&
                    abs(coordinates.longitude - pointCoordinates.longitude) < 1e-9
                ) return feature
            }
        }

        return null
    }

    /**
     * The result is the inflated View, not a Bitmap. The given bitmap is shown in the image view
     * with the circle_white drawable set as its shape.
     */
    internal fun dynamicPointBitmap(context: Context, bitmap: Bitmap): View {
        val view = ViewUtil.getView(context, R.layout.map_dynamic_point)
        val imageView = view.findViewById<ShapedDraweeView>(R.id.map_dynamic_point_image)
        imageView.setImageBitmap(bitmap)
        imageView.setShape(
            ContextCompat.getDrawable(
                context,
                ru.gardetra.sbis.design.R.drawable.circle_white
            )
        )

        return view
    }

    internal fun pointBitmap(context: Context, smallClusterCount: Int?): View {
        val view = ViewUtil.getView(context, R.layout.map_point)
        // The count label is filled only for real clusters, meaning above one. A null count or a
        // count of 1 leaves the layout's own text.
        if (smallClusterCount != null && smallClusterCount > 1) {
            val textView = view.findViewById<TextView>(R.id.map_small_cluster_count)
            textView.text = smallClusterCount.toString()
        }

        return view
    }

    internal fun pointWithDescriptionBitmap(
        context: Context,
        isClickableForDetails: Boolean,
        description: String,
        descriptionColor: Int?
    ): View {
        val view = ViewUtil.getView(context, R.layout.map_point_with_description)
        val pointView = view.findViewById<View>(R.id.map_point)
        // Points not clickable for details get a different background. Otherwise the layout's
        // default stays.
        if (!isClickableForDetails) {
            pointView.setBackgroundResource(
                R.drawable.map_background_point_check_in_and_check_out
            )
        }
        val descriptionTextView = view.findViewById<TextView>(R.id.map_description)
        descriptionTextView.text = description
        // descriptionColor is a colour resource id resolved through ContextCompat.getColor. When
        // it is null, the layout's text colour is kept.
        if (descriptionColor != null) {
            descriptionTextView.setTextColor(
                ContextCompat.getColor(
                    descriptionTextView.context,
                    descriptionColor
                )
            )
        }

        return view
    }

    /**
     * This is the same as the overload above, using a layout that also has a circular image. A
     * null bitmap is passed to the image view unchanged.
     */
    internal fun pointWithDescriptionBitmap(
        context: Context,
        isClickableForDetails: Boolean,
        description: String,
        descriptionColor: Int?,
        bitmap: Bitmap?
    ): View {
        val view =
            ViewUtil.getView(context, R.layout.map_point_with_description_and_image)

        val pointView = view.findViewById<View>(R.id.map_point)
        if (!isClickableForDetails) {
            pointView.setBackgroundResource(
                R.drawable.map_background_point_check_in_and_check_out
            )
        }
        val imageView = view.findViewById<ShapedDraweeView>(R.id.map_point_image)
        imageView.setImageBitmap(bitmap)
        imageView.setShape(
            ContextCompat.getDrawable(context, ru.gardetra.sbis.design.R.drawable.circle_white)
        )
        val descriptionTextView = view.findViewById<TextView>(R.id.map_description)
        descriptionTextView.text = description
        if (descriptionColor != null) {
            descriptionTextView.setTextColor(
                ContextCompat.getColor(
                    descriptionTextView.context,
                    descriptionColor
                )
            )
        }

        return view
    }

    /**
     * Unlike the description views, color here is a ready colour int, not a resource id. It tints
     * both the label block and the pointer. The icon text comes from the transport type, and the
     * travel time is formatted by TimeUtil. The filled view is then turned into a Bitmap by
     * ViewUtil.toBitmap.
     */
    internal fun calloutsBitmap(
        context: Context,
        transportType: SbisMapRouteTransportType,
        color: Int,
        time: Int
    ): Bitmap {
        val view = ViewUtil.getView(context, R.layout.map_callouts)
        val colorState = ColorStateList.valueOf(color)
        val label = view.findViewById<View>(R.id.map_label_block_callouts)
        label.backgroundTintList = colorState
        val pointer = view.findViewById<View>(R.id.map_pointer_block_callouts)
        pointer.backgroundTintList = colorState
        val icon = view.findViewById<TextView>(R.id.map_icon_callouts)
        icon.text = transportType.toIcon()
        val timeTextView = view.findViewById<TextView>(R.id.map_label_callouts)
        timeTextView.text = TimeUtil.timeToString(context, transportType, time)

        return ViewUtil.toBitmap(view)
    }

    internal fun toPointIndex(feature: Feature): SbisMapPointIndex? {
        val pointIndex = get(feature, CustomProperty.POINT_INDEX)?.asString
        val smallClusterIndex = get(feature, CustomProperty.SMALL_CLUSTER_INDEX)?.asString
        // Returns null only when both indices are missing. A single point carries just pointIndex,
        // and a cluster carries both.
        return if (pointIndex != null || smallClusterIndex != null) {
            SbisMapPointIndex(
                pointIndex = pointIndex,
                smallClusterIndex = smallClusterIndex
            )
        } else null
    }

    /**
     * Returns null when the feature has no properties object or lacks the key.
     */
    internal fun get(feature: Feature, customProperty: CustomProperty): JsonElement? =
        feature.properties()?.get(customProperty.toString())

    // Возвращает координату точки из свойств фичи или null, если широта или долгота не заданы
    internal fun Feature.toCoordinate(): SbisMapCoordinate? {
        // These values are the ones written by pointListToFeatureList, so a feature built another
        // way yields null even if it has a geometry.
        val latitude = get(this, CustomProperty.POINT_LATITUDE)?.asDouble
        val longitude = get(this, CustomProperty.POINT_LONGITUDE)?.asDouble

        return if (latitude != null && longitude != null) {
            SbisMapCoordinate(latitude, longitude)
        } else null
    }
}
