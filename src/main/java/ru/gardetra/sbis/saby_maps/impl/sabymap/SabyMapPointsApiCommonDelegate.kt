/*
 * Routes the create, delete and update calls for map points to one of three typed point APIs and
 * keeps a padding accumulator in step with every change. Creation picks the API from the pin
 * config's subtype. Deletion and update pick the first API whose canHandle accepts the point, and
 * also the new config when one is given. Each public method runs its internal counterpart inside
 * apiTracker.func under a fixed name. Clicks from all three APIs reach callers through one merged
 * flow.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPointsApi
import ru.gardetra.sbis.saby_maps.api.model.utils.createLogger
import ru.gardetra.sbis.saby_maps.impl.sabymap.points.SabyMapPointsApiInternal
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.MethodTracker
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.func
import timber.log.Timber

/** Распределяет операции с точками между API для каждого типа конфигурации пина. */
internal class SabyMapPointsApiCommonDelegate(
        private val drawablePointsApi: SabyMapPointsApiInternal<SabyMapPinConfig.Drawable>,
        private val circlePointsApi: SabyMapPointsApiInternal<SabyMapPinConfig.Circle>,
        private val geoCirclePointsApi: SabyMapPointsApiInternal<SabyMapPinConfig.GeoCircle>,
        private val apiTracker: MethodTracker,
        private val pointsPadding: MapPointsPaddingAccumulator = MapPointsPaddingAccumulator()
) : SabyMapPointsApi {
    private val logger: Timber.Tree by lazy { createLogger() }
    /**
     * The order of this list matters, because deletion and update take the first API whose
     * canHandle matches, so the drawable API is asked before the circle and geo-circle ones.
     */
    private val apis = listOf(
            drawablePointsApi,
            circlePointsApi,
            geoCirclePointsApi
    )

    /**
     * The merge is built once, at construction, so one subscriber receives clicks from all three
     * APIs without knowing which one produced them.
     */
    override val pointClickedFlow: Flow<SabyMapPoint> = merge(
            *apis.map { it.pointClickedFlow }.toTypedArray()
    )

    private fun createPointInternal(geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig): SabyMapPoint {
        val point = when (config) {
            is SabyMapPinConfig.Drawable -> drawablePointsApi.createPoint(geoPoint, config)
            is SabyMapPinConfig.Circle -> circlePointsApi.createPoint(geoPoint, config)
            is SabyMapPinConfig.GeoCircle -> geoCirclePointsApi.createPoint(geoPoint, config)
        }
        // The new point is registered only after the typed API has returned it, together with the
        // config it was created with.
        pointsPadding.register(point, config)
        return point
    }

    private fun deletePointInternal(point: SabyMapPoint) {
        // If no API can handle the point, the delete is skipped with no log, yet the point is
        // still unregistered from the padding accumulator.
        apis.firstOrNull { it.canHandle(point) }?.deletePoint(point)
        pointsPadding.unregister(point)
    }

    private fun updatePointInternal(
            point: SabyMapPoint,
            geoPoint: SabyMapGeoPoint,
            config: SabyMapPinConfig? = null,
    ): SabyMapPoint {
        val newPoint = when {
            // Without a config, only the point has to be recognised; if no API takes it, the
            // caller gets the same point back and a warning is logged.
            config == null -> apis.firstOrNull { it.canHandle(point) }
                    ?.updatePoint(point, geoPoint)
                    ?: point.also { logger.w("Can not handle $point") }
            else -> apis.firstOrNull { it.canHandle(point) && it.canHandle(config) }
                    ?.updatePoint(point, geoPoint, config)
                    ?: point.also { logger.w("Can not handle $point with config $config") }
        }
        // Reassign runs even on the fallback path, where newPoint is the original point, and
        // config may be null here.
        pointsPadding.reassign(point, newPoint, config)
        return newPoint
    }

    override fun createPoint(geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig) = apiTracker.func("createPoint") {
        createPointInternal(geoPoint, config)
    }

    override fun deletePoint(point: SabyMapPoint) = apiTracker.func("deletePoint") {
        logger.d("Delete point for $point")
        deletePointInternal(point)
    }

    override fun updatePoint(
            point: SabyMapPoint,
            geoPoint: SabyMapGeoPoint,
            config: SabyMapPinConfig
    ) = apiTracker.func("updatePoint3") {
        logger.d("Update point for $point with $geoPoint and config $config")
        updatePointInternal(point, geoPoint, config)
    }

    override fun updatePoint(point: SabyMapPoint, geoPoint: SabyMapGeoPoint) = apiTracker.func("updatePoint2") {
        logger.d("Update point for $point with $geoPoint")
        updatePointInternal(point, geoPoint)
    }
}
