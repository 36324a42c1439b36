/*
 * Keeps caller-facing clustered points on top of a delegate points API and hides those that the
 * clustering algorithm folds into clusters. Create, update and delete change the `points` map and
 * then call `recluster`, as does every camera-idle event. `recluster` snapshots the keys and the
 * zoom, runs the algorithm in the view lifecycle scope, then deletes or recreates delegate points
 * to match. Click events from delegate points are mapped back to their clustered point through the
 * same map.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import org.maplibre.android.maps.MapLibreMap

import ru.gardetra.sbis.saby_maps.api.model.SabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.api.model.cluster.ClusteringAlgorithm
import ru.gardetra.sbis.saby_maps.api.model.cluster.MapState
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapClusterPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapClusteredPointsApi
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPointsApi
import ru.gardetra.sbis.saby_maps.impl.sabymap.cluster.DefaultClusteringAlgorithm
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.MethodTracker
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.func

/**
 * Кластеризуемые точки: после каждого изменения точек и остановки камеры точки собираются
 * в кластеры; точки, попавшие в кластер, скрываются с карты, кластеры публикуются в [clustersFlow].
 * Вызывающему возвращается постоянная точка, а на карте рисуется точка [delegate].
 */
internal class SabyMapClusteredPointsApiImpl(
    private val pluginContext: SabyMapsPluginContext,
    private val mapLibreMap: MapLibreMap,
    private val delegate: SabyMapPointsApi,
    private val apiTracker: MethodTracker
) : SabyMapClusteredPointsApi {

    /**
     * The cluster radius is converted from dp to pixels with the screen density; for example, 40
     * dp at density 2.75 gives 110 px. Being lazy, the algorithm is built on first access from
     * `clustersFlow` or `recluster`.
     */
    private val algorithm: ClusteringAlgorithm<ClusteredPoint> by lazy {
        DefaultClusteringAlgorithm(
            CLUSTER_RADIUS_DP * pluginContext.screenContext.resources.displayMetrics.density
        )
    }

    /** Кластеризуемые точки и их точки на карте (null, пока точка в кластере). */
    private val points = LinkedHashMap<ClusteredPoint, SabyMapPoint?>()

    /**
     * Each clicked delegate point is found by a linear scan over the map values. Clicks on points
     * that are no longer in the map give null and are dropped by `mapNotNull`.
     */
    override val clusteredPointClickedFlow: Flow<SabyMapPoint>
        get() = delegate.pointClickedFlow.mapNotNull { shown ->
            points.entries.firstOrNull { it.value == shown }?.key
        }

    /**
     * Each emitted cluster list is converted to the public cluster type, keeping the same center
     * and member points.
     */
    override val clustersFlow: Flow<List<SabyMapClusterPoint>>
        get() = algorithm.clusters.map { clusters ->
            clusters.map { SabyMapClusterPoint(it.center, it.points) }
        }

    init {
        // Reclustering when the camera stops lets a zoom change regroup the points.
        mapLibreMap.addOnCameraIdleListener { recluster() }
    }

    override fun createClusteredPoint(geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig): SabyMapPoint =
        createClusteredPoint(geoPoint, config, emptyMap())

    override fun createClusteredPoint(
        geoPoint: SabyMapGeoPoint,
        config: SabyMapPinConfig,
        params: Map<String, Any>
    ): SabyMapPoint = apiTracker.func("createClusteredPoint") {
        val point = ClusteredPoint(geoPoint, config, params)
        // The point is drawn through the delegate right away; `recluster` may then remove it if it
        // lands in a cluster.
        points[point] = delegate.createPoint(geoPoint, config)
        recluster()
        point
    }

    /**
     * Keeps the point's current config. A point not created by this class fails the cast with
     * `ClassCastException`.
     */
    override fun updateClusteredPoint(point: SabyMapPoint, geoPoint: SabyMapGeoPoint): SabyMapPoint =
        updateClusteredPoint(point, geoPoint, (point as ClusteredPoint).config)

    override fun updateClusteredPoint(
        point: SabyMapPoint,
        geoPoint: SabyMapGeoPoint,
        config: SabyMapPinConfig
    ): SabyMapPoint = apiTracker.func("updateClusteredPoint") {
        val clustered = point as ClusteredPoint
        clustered.geoPoint = geoPoint
        clustered.config = config
        // Only a point that is currently shown has a delegate point to move. A point hidden in a
        // cluster keeps null here, and `recluster` later recreates it from the updated `geoPoint`
        // and `config`.
        points[clustered]?.let { points[clustered] = delegate.updatePoint(it, geoPoint, config) }
        recluster()
        clustered
    }

    override fun deleteClusteredPoint(point: SabyMapPoint) = apiTracker.safeCall("deleteClusteredPoint") {
        // Unknown points are ignored and trigger no reclustering. `remove` returns null for a
        // point hidden in a cluster, so only a drawn delegate point is deleted.
        if (points.containsKey(point)) {
            points.remove(point)?.let(delegate::deletePoint)
            recluster()
        }
    }

    /** Пересобрать кластеры для текущего зума и показать только точки вне кластеров. */
    private fun recluster() {
        // The keys and the zoom are read synchronously, so the coroutine works on the state at
        // call time even if `points` changes before it runs.
        val snapshot = points.keys.toList()
        val zoom = mapLibreMap.cameraPosition.zoom
        pluginContext.viewLifecycleOwner.lifecycleScope.launch {
            algorithm.processPoints(snapshot, MapState(zoom))
            // Takes the first value of the algorithm's points flow as a set for fast membership
            // checks.
            val unclustered = algorithm.points.first().toSet()
            for (point in snapshot) {
                // Skips points deleted while the coroutine was suspended, so they are not
                // recreated.
                if (!points.containsKey(point)) continue
                val shown = points[point]
                // Points absorbed into a cluster lose their delegate point and are marked null.
                // Points that have left a cluster are drawn again from their stored `geoPoint` and
                // `config`. Points already in the matching state are left untouched.
                if (point !in unclustered && shown != null) {
                    delegate.deletePoint(shown)
                    points[point] = null
                } else if (point in unclustered && shown == null) {
                    points[point] = delegate.createPoint(point.geoPoint, point.config)
                }
            }
        }
    }

    /** Кластеризуемая точка, которую видит вызывающий. */
    private class ClusteredPoint(
        override var geoPoint: SabyMapGeoPoint,
        var config: SabyMapPinConfig,
        override val properties: Map<String, Any>
    ) : SabyMapPoint

    private companion object {
        const val CLUSTER_RADIUS_DP = 40f
    }
}
