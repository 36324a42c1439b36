/*
 * Manages circle-shaped map points through a lazily built MapLibre CircleManager. Creating a point
 * builds a Circle from the pin config and records it in an in-memory list. Updates change that
 * Circle in place, push the change to the map and swap the list entry for a copy. Deletion removes
 * both the Circle and its entry. The list is how a clicked Circle is traced back to its point
 * object, which is then emitted on the click flow.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap.points

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.plugins.annotation.Circle
import org.maplibre.android.plugins.annotation.CircleManager
import org.maplibre.android.plugins.annotation.CircleOptions
import org.maplibre.android.utils.ColorUtils
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint
import ru.gardetra.sbis.saby_maps.api.model.utils.createLogger
import timber.log.Timber

/**
 * Имплементация [SabyMapPointsApiInternal] для обработки кругов
 */
internal class SabyMapPointsApiIDelegateCircle(private val pluginContext: SabyMapsPluginContext, circleManagerProvider: Lazy<CircleManager>) : SabyMapPointsApiInternal<SabyMapPinConfig.Circle> {

    private val logger: Timber.Tree by lazy { createLogger() }

    /**
     * Список точек на карте
     */
    private val points = mutableListOf<SabyMapGeoPointCircle>()

    /**
     * With no replay, clicks emitted while nothing collects are lost; with collectors, emit
     * suspends until all of them receive the point.
     */
    private val _pointClickedFlow = MutableSharedFlow<SabyMapPoint>()
    override val pointClickedFlow: Flow<SabyMapPoint> = _pointClickedFlow

    /**
     * The click listener is attached only once, when the manager is first touched by create,
     * update or delete.
     */
    private val symbolManager by lazy {
        circleManagerProvider.value.apply {
            addClickListener { symbol ->
                val clickedPoint = points.firstOrNull { it.symbol == symbol }
                clickedPoint?.let {
                    // The listener is not suspending, so emission is launched in the lifecycle
                    // owner's scope and stops once that scope is cancelled.
                    pluginContext.lifecycleOwner.lifecycleScope.launch {
                        _pointClickedFlow.emit(clickedPoint)
                    }
                }
                // A click is reported as handled only for circles found in the list; any other
                // circle's click is left unhandled.
                clickedPoint != null
            }
        }
    }

    /**
     * Colors are converted to RGBA strings for the Circle. Dragging is disabled, so a circle moves
     * only through updatePoint.
     */
    private fun createSymbol(geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig.Circle): Circle {
        val circleOption = CircleOptions()
            .withLatLng(LatLng(geoPoint.lat, geoPoint.lon))
            .withCircleRadius(config.radius)
            .withCircleColor(ColorUtils.colorToRgbaString(config.color))
            .withCircleStrokeColor(ColorUtils.colorToRgbaString(config.colorStroke))
            .withCircleStrokeWidth(config.strokeWidth)
            .withDraggable(false)

        return symbolManager.create(circleOption)
    }

    private fun invalidate(point: SabyMapGeoPointCircle) {
        // The setters on Circle change only the object; this call is what sends the new values to
        // the map.
        symbolManager.update(point.symbol)
    }

    override fun canHandle(point: SabyMapPoint) = point is SabyMapGeoPointCircle

    /**
     * A config that is not a Circle config throws IllegalStateException, so callers should check
     * canHandle(config) first.
     */
    override fun updatePoint(point: SabyMapPoint, geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig): SabyMapPoint = updatePoint(point, geoPoint, config as? SabyMapPinConfig.Circle ?: error("Wrong config type!"))

    override fun canHandle(config: SabyMapPinConfig) = config is SabyMapPinConfig.Circle

    override fun createPoint(geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig.Circle): SabyMapPoint {
        logger.d("Create point for $geoPoint")
        val symbol = createSymbol(geoPoint, config)
        // The point must be in the list, or clicks on its circle would not be resolved.
        return SabyMapGeoPointCircle(geoPoint, symbol).also { points.add(it) }
    }

    override fun deletePoint(point: SabyMapPoint) {
        logger.d("Delete point for $point")
        // Points of other types are ignored silently.
        if (point is SabyMapGeoPointCircle) {
            symbolManager.delete(point.symbol)
            points.removeAll { it.symbol == point.symbol }
        }
    }

    private fun updatePoint(
        point: SabyMapPoint,
        geoPoint: SabyMapGeoPoint,
        config: SabyMapPinConfig.Circle,
    ): SabyMapPoint {
        logger.d("Update point for $point with $geoPoint")
        // A point of another type is returned unchanged and the map is left as it was.
        return if (point is SabyMapGeoPointCircle) {
            point.symbol.run {
                setLatLng(LatLng(geoPoint.lat, geoPoint.lon))
                setCircleRadius(config.radius)
                setCircleColor(ColorUtils.colorToRgbaString(config.color))
                setCircleStrokeColor(ColorUtils.colorToRgbaString(config.colorStroke))
                setCircleStrokeWidth(config.strokeWidth)
                invalidate(point)
                // The copy keeps the same Circle instance, so the old and new point share one map
                // symbol. The copy replaces the old entry, so a click reports the current point.
                point.copy(geoPoint = geoPoint, symbol = this).also { newPoint ->
                    points.removeAll { it.symbol == point.symbol }
                    points.add(newPoint)
                }
            }
        } else point
    }

    /**
     * Only the position changes; radius, colors and stroke keep their earlier values.
     */
    override fun updatePoint(point: SabyMapPoint, geoPoint: SabyMapGeoPoint): SabyMapPoint {
        logger.d("Update point for $point with $geoPoint")
        if (point is SabyMapGeoPointCircle) {
            point.symbol.apply {
                setLatLng(LatLng(geoPoint.lat, geoPoint.lon))
                invalidate(point)
                return point.copy(geoPoint = geoPoint, symbol = this).also { newPoint ->
                    points.removeAll { it.symbol == point.symbol }
                    points.add(newPoint)
                }
            }
        } else return point
    }

    /**
     * Реализация [SabyMapPoint] внутри контейнера при помощи MapLibre [Circle]
     */
    data class SabyMapGeoPointCircle(override val geoPoint: SabyMapGeoPoint, val symbol: Circle) : SabyMapPoint {
        /**
         * Circle points carry no extra properties.
         */
        override val properties: Map<String, Any> = mapOf()
    }
}
