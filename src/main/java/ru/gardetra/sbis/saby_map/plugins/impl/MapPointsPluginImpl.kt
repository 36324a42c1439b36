/*
 * Keeps a registry of map pins keyed by caller-supplied ids and mirrors every change onto the map,
 * using the clustered or plain map API depending on isClustered. Creating, updating and deleting
 * pins all run inside forMap blocks and finish by publishing the whole registry to a flow that
 * replays the latest list. Once the map has finished loading, click events from both the plain and
 * clustered pin streams are matched back to registered points by coordinate and re-emitted.
 * Destroying the view clears the registry.
 */
package ru.gardetra.sbis.saby_map.plugins.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPoint
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPointsPlugin
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.CameraUpdateRequest
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint

/**
 * Точки на карте. Позволяет добавлять/удалять точки с карты, получать набор созданных точек на карте, а также события нажатия на точки.
 * Существует 2 типа точек: кластезируемая и обычная.
 * @param isClustered true, если работаем с кластеризуемой точкой, false в ином случае
 */
internal class MapPointsPluginImpl(
    private val isClustered: Boolean,
) : BasePlugin(), MapPointsPlugin {

    /**
     * Реализация имплементации [MapPoint]
     */
    data class MapPointImp(
        override val id: String,
        override val properties: Map<String, Any>,
        val point: SabyMapPoint
    ) : MapPoint {
        /**
         * Reads through to the wrapped map point, so after updatePoint swaps in a new point via
         * copy, this returns the new coordinate.
         */
        override val geoPoint: SabyMapGeoPoint
            get() = point.geoPoint
    }

    /**
     * Список [MapPointImp]
     */
    private val points = mutableMapOf<String, MapPointImp>()

    /**
     * Поток с точками на карте
     */
    private val _pointsFlow = MutableSharedFlow<List<MapPoint>>(1)
    /**
     * A replay of 1 gives a late subscriber the most recently published list straight away.
     */
    override val pointsFlow: Flow<List<MapPoint>> = _pointsFlow

    /**
     * Поток [MapPointImp]
     */
    internal val _pointsClickedFlow = MutableSharedFlow<MapPoint>()
    /**
     * Has no replay, so clicks emitted while nobody is collecting are not kept for later
     * subscribers.
     */
    override val pointsClickedFlow: Flow<MapPoint> = _pointsClickedFlow

    /**
     * Опубликовать список точек
     */
    private fun SabyMapsViewPluginContext.publishPoints() {
        // Emits the full list of registered points rather than only the change, so collectors
        // should replace their state with each list.
        launch { _pointsFlow.emit(points.map { it.value }) }
    }

    /**
     * Removes the pin through the API matching isClustered; an unknown id leaves both the map and
     * the registry unchanged.
     */
    private fun deletePointInternal(id: String) {
        forMap {
            points[id]?.let {
                when {
                    !isClustered -> sabyMap.deletePoint(it.point)
                    else -> sabyMap.deleteClusteredPoint(it.point)
                }
            }
            points.remove(id)
        }
    }

    override fun onViewDestroyed() {
        points.clear()
        super<BasePlugin>.onViewDestroyed()
    }

    override fun onMapViewDidFinishLoading() {
        super<BasePlugin>.onMapViewDidFinishLoading()

        forMap {
            launch {
                // Points are matched by geoPoint equality, so if two registered pins share a
                // coordinate, the first one in insertion order is reported. Clicks on pins that
                // are not in the registry are ignored.
                merge(sabyMap.pointClickedFlow, sabyMap.clusteredPointClickedFlow).collectLatest { p ->
                    points.entries.firstOrNull { it.value.point.geoPoint == p.geoPoint }?.let {
                        _pointsClickedFlow.emit(it.value)
                    }
                }
            }
        }
    }

    /**
     * Properties are passed to the map only for clustered points, but they are stored in the
     * registry either way.
     */
    override fun createPoint(id: String, geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig) {
        createPoint(id, geoPoint, config, emptyMap())
    }

    override fun createPoint(
        id: String,
        geoPoint: SabyMapGeoPoint,
        config: SabyMapPinConfig,
        properties: Map<String, Any>,
    ) {
        forMap {
            // Reusing an id removes the old pin first, so it is not left on the map.
            if (points.containsKey(id)) {
                deletePointInternal(id)
            }
            val point = when {
                !isClustered -> sabyMap.createPoint(geoPoint, config)
                else -> sabyMap.createClusteredPoint(geoPoint, config, properties)
            }
            points[id] = MapPointImp(id, properties, point)
            publishPoints()
        }
    }

    override fun updatePoint(id: String, geoPoint: SabyMapGeoPoint) {
        forMap {
            // For an unknown id nothing is updated, but the unchanged list is still published.
            points[id]?.let {
                points[id] = it.copy(
                    point = when {
                        !isClustered -> sabyMap.updatePoint(it.point, geoPoint)
                        else -> sabyMap.updateClusteredPoint(it.point, geoPoint)
                    }
                )

            }
            publishPoints()
        }
    }

    override fun updatePoint(id: String, geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig) {
        forMap {
            points[id]?.let {
                points[id] = it.copy(
                    point = when {
                        !isClustered -> sabyMap.updatePoint(it.point, geoPoint, config)
                        else -> sabyMap.updateClusteredPoint(it.point, geoPoint, config)
                    }
                )
            }
            publishPoints()
        }
    }

    override fun deletePoint(id: String) = forMap {
        deletePointInternal(id)
        publishPoints()
    }

    override fun showAllPoints(animated: Boolean, onFinished: ((SabyMapsViewPluginContext) -> Unit)?) =
        forMap {
            // With an empty registry the camera is not moved and onFinished is never invoked;
            // otherwise the callback is wrapped so it receives this context.
            if (points.isNotEmpty()) {
                sabyMap.updateCamera(
                    CameraUpdateRequest.FitWithPoints(points.map { it.value.geoPoint }, animated),
                    onFinished?.let { callback -> { callback(this) } }
                )
            }
        }
}
