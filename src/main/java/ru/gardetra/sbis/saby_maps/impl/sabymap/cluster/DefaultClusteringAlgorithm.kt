/*
 * Groups map points into clusters with a single greedy pass. Each point and each cluster centre is
 * projected to Web Mercator pixel coordinates at the current zoom. processPoints is the entry
 * point: it clusters a list and publishes single points and multi-point clusters to two state
 * flows. Each point joins the first existing cluster whose centre lies within the radius, and that
 * centre then moves to the mean of its members, so the result depends on the input order.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap.cluster

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.gardetra.sbis.saby_maps.api.model.cluster.ClusterInfo
import ru.gardetra.sbis.saby_maps.api.model.cluster.ClusteringAlgorithm
import ru.gardetra.sbis.saby_maps.api.model.cluster.MapState
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint
import kotlin.math.PI
import kotlin.math.hypot
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin

/**
 * clusterRadiusPx is compared with distances in world pixels at mapState.zoom, so the same radius
 * covers a smaller geographic area as the zoom grows.
 */
internal class DefaultClusteringAlgorithm<P : SabyMapPoint>(
    private val clusterRadiusPx: Float,
) : ClusteringAlgorithm<P> {
    private val _pointsFlow = MutableStateFlow<List<P>>(emptyList())

    private val _clustersFlow = MutableStateFlow<List<ClusterInfo<P>>>(emptyList())
    override val clusters: Flow<List<ClusterInfo<P>>>
        get() = _clustersFlow.asStateFlow()

    override val points: Flow<List<P>>
        get() = _pointsFlow.asStateFlow()

    private fun clusterPoints(points: List<P>, mapState: MapState): Pair<List<P>, List<ClusterInfo<P>>> {
        val pointsPerZoomCopy: MutableList<MutableClusterInfo<P>> = mutableListOf()
        var maxTime = Long.MIN_VALUE
        var minTime = Long.MAX_VALUE
        points.forEach { point ->
            var isClustered = false
            // Clusters are tried in creation order and the first match wins; earlier points are
            // never re-checked after a centre moves.
            for (existingCluster in pointsPerZoomCopy) {
                val startTime = System.currentTimeMillis()
                if (isWithinClusterRadius(
                        point.geoPoint, existingCluster.center, mapState, clusterRadiusPx.toDouble()
                    )
                ) {
                    existingCluster.points.add(point)
                    // The centre is recomputed after every addition, so the next point is compared
                    // with the moved centre rather than the first member's position.
                    existingCluster.updateCenter()
                    isClustered = true
                    break
                }
                val elapsedTime = System.currentTimeMillis() - startTime
                if (elapsedTime > maxTime) maxTime = elapsedTime
                if (elapsedTime < minTime) minTime = elapsedTime
            }
            if (!isClustered) {
                pointsPerZoomCopy.add(MutableClusterInfo(mutableListOf(point)))
            }
        }
        // Groups with a single member are returned in the first list as plain points; only groups
        // of two or more points become ClusterInfo entries.
        val clusters = pointsPerZoomCopy.filter { it.points.size > 1 }
        val clusteredPoints = pointsPerZoomCopy.filter { it.points.size == 1 }.map { it.points.first() }
        return clusteredPoints to clusters
    }

    private data class PixelXY(val x: Double, val y: Double)

    private fun distance(p1: PixelXY, p2: PixelXY): Double {
        return hypot(p1.x - p2.x, p1.y - p2.y)
    }

    /** Проекция Меркатора в пиксельные координаты мира при заданном зуме. */
    private fun geoToPixel(lat: Double, lon: Double, zoom: Double): PixelXY {
        // The world is 256 pixels wide at zoom 0 and doubles with each zoom level (512 at zoom 1);
        // a fractional zoom gives an intermediate size.
        val worldSize = 256.0 * 2.0.pow(zoom)
        val sinY = sin(lat * PI / 180.0)
        // At latitude 0, sinY is 0 and the logarithm is 0, so y equals half of worldSize, which is
        // the vertical middle of the world.
        val y = (0.5 - ln((1 + sinY) / (1 - sinY)) / (4 * PI)) * worldSize
        // Longitude -180 maps to x 0, longitude 0 to half of worldSize and longitude 180 to the
        // full worldSize.
        val x = ((lon + 180.0) / 360.0) * worldSize
        return PixelXY(x, y)
    }

    private fun isWithinClusterRadius(
        p1: SabyMapGeoPoint,
        p2: SabyMapGeoPoint,
        mapState: MapState,
        clusterRadiusPx: Double
    ): Boolean {
        val pixel1 = geoToPixel(p1.lat, p1.lon, mapState.zoom)
        val pixel2 = geoToPixel(p2.lat, p2.lon, mapState.zoom)
        val distance = distance(pixel1, pixel2)
        return distance <= clusterRadiusPx
    }

    override suspend fun processPoints(
        points: List<P>,
        mapState: MapState,
    ) {
        // The two flows are set one after the other, so a collector may briefly see the new points
        // alongside the previous clusters.
        clusterPoints(points, mapState).also {
            _pointsFlow.value = it.first
            _clustersFlow.value = it.second
        }
    }

    inner class MutableClusterInfo<T : SabyMapPoint>(override val points: MutableList<T>):
        ClusterInfo<T> {
        /**
         * The initial centre is computed from the list passed to the constructor; clusterPoints
         * always starts a cluster with exactly one point.
         */
        override var center: SabyMapGeoPoint = calculateCenter()
            private set

        private fun calculateCenter(): SabyMapGeoPoint {
            /** если точка только одна или в массиве только одна уникальная, то её и возвращаем */
            val firstPoint = points.firstOrNull()?.geoPoint?.apply {
                // When every member has an equal geoPoint, that value is returned as it is;
                // otherwise lat and lon are averaged separately, so (10, 20) and (30, 40) give
                // (20, 30).
                if (points.all { it.geoPoint == this }) {
                    return this
                }
            }
            return SabyMapGeoPoint(
                points.map { it.geoPoint.lat }.average(),
                points.map { it.geoPoint.lon }.average()
            )
        }

        fun updateCenter() {
            center = calculateCenter()
        }
    }
}
