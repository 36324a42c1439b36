/*
 * Animates a route line growing along a list of geographic points over a fixed duration. animate()
 * splits the points into consecutive segments, measures each with the haversine formula, and gives
 * each a share of the 0..1 progress range in proportion to its length. On each frame of a linear
 * ValueAnimator, the segment holding the current progress is found and a point is interpolated
 * inside it. Passed vertices and that point are appended to the shared path list, which is handed
 * to invalidatePoint. When the animator ends, invalidatePoint receives the full points list, and
 * onFinish reports whether a cancel came first.
 */
package ru.gardetra.sbis.saby_map.plugins.impl.route.animator

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.utils.sabyMapLogger

import timber.log.Timber

/**
 * Анимация построения пути
 *
 * @property duration длительность анимации
 * @property points массив точек пути
 *
 * */
internal class RouteAnimator(
    private val duration: Long,
    private val points: List<SabyMapGeoPoint>,
    private val invalidatePoint: (List<SabyMapGeoPoint>) -> Unit,
    private val onStart: () -> Unit = {},
    private val onFinish: (canceled: Boolean) -> Unit = {}
) {

    // Progress runs linearly from 0 to 1 over duration, so the drawn length is proportional to
    // elapsed time.
    private var routeAnimator: ValueAnimator = ValueAnimator.ofFloat(0F, 1F).apply {
        this.duration = this@RouteAnimator.duration
        interpolator = LinearInterpolator()
    }

    private val dynamicPointRouteSegments = mutableListOf<RouteSegment>()
    private var currentDynamicPointRouteSegmentIndex: Int = 0
    // Accumulated line handed to invalidatePoint; only cancel() clears it, animate() does not.
    private val path = mutableListOf<SabyMapGeoPoint>()

    fun animate() {
        sabyMapLogger.i("invalidateRoute. RouteAnimator with path is ${points.size}")

        // With no points nothing is built, and any running animation is stopped.
        if (points.isEmpty()) {
            dynamicPointRouteSegments.clear()
            routeAnimator.cancel()
            currentDynamicPointRouteSegmentIndex = 0
            return
        }
        dynamicPointRouteSegments.clear()
        dynamicPointRouteSegments.addAll(
            calculateRouteSegments(points)
        )
        currentDynamicPointRouteSegmentIndex = 0
        routeAnimator.addUpdateListener { animation ->
            val percentage = (animation.animatedValue as Float).toDouble()

            // A single point gives zipWithNext no pairs, so the segment list is empty and the
            // first frame cancels the animation.
            if (dynamicPointRouteSegments.isEmpty()) {
                Timber.w("MAP: route segments is empty. Animation finished")
                routeAnimator.cancel()
            } else {
                val pointWithIndex = getPoint(
                    percentage,
                    dynamicPointRouteSegments,
                    currentDynamicPointRouteSegmentIndex
                )
                val newIndex = pointWithIndex.first
                val point = pointWithIndex.second

                // A frame can jump over several short segments; adding their end vertices keeps
                // the line on the real corners, and the last-element check avoids a repeated
                // vertex.
                for (i in currentDynamicPointRouteSegmentIndex until newIndex) {
                    val cornerPoint = dynamicPointRouteSegments[i].endCoordinate
                    if (path.isEmpty() || path.last() != cornerPoint) {
                        path.add(cornerPoint)
                    }
                }
                path.add(point)

                val segment = dynamicPointRouteSegments[newIndex]
                // Once progress reaches the segment's end share, its end vertex is added exactly,
                // rather than only an interpolated point near it.
                if (percentage >= segment.endTotalRoutePercentage) {
                    val segmentEndPoint = segment.endCoordinate
                    if (path.isEmpty() || path.last() != segmentEndPoint) {
                        path.add(segmentEndPoint)
                    }
                }

                // A line needs at least two points, so the first frame with one point is not
                // drawn.
                if (path.size > 1) {
                    invalidatePoint(path)
                }
                currentDynamicPointRouteSegmentIndex = newIndex
            }
        }
        routeAnimator.addListener(object : Animator.AnimatorListener {
            /**
             * если анимация отменена, ставим флаг что не надо финилизировать
             */
            private var isCanceled = false

            override fun onAnimationCancel(animation: Animator) {
                isCanceled = true
            }

            // Android calls onAnimationEnd after a normal finish and also after a cancel of a
            // running animator, so the full route is drawn in both cases and isCanceled tells them
            // apart.
            override fun onAnimationEnd(animation: Animator) {
                invalidatePoint(points)
                dynamicPointRouteSegments.clear()
                onFinish(isCanceled)

                currentDynamicPointRouteSegmentIndex = 0
            }

            override fun onAnimationStart(animation: Animator) {
                onStart()
            }

            /** NOP */
            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        routeAnimator.start()
    }

    // The path is cleared before cancelling, so the end callback that follows starts from an empty
    // path.
    fun cancel() {
        path.clear()
        routeAnimator.cancel()
    }

    private fun calculateRouteSegments(route: List<SabyMapGeoPoint>): List<RouteSegment> {
        val segments = mutableListOf<RouteSegment>()
        route.zipWithNext()
            .forEach { (startPoint, endPoint) ->
                segments += RouteSegment(
                    startCoordinate = startPoint,
                    endCoordinate = endPoint,
                    distance = distanceTo(startPoint, endPoint),
                )
            }

        // Example: segments of 300 m and 100 m give a total of 400, so the shares are 0..0.75 and
        // 0.75..1.0.
        val totalRouteDistance = segments.sumOf { it.distance }
        var previousEndTotalPercentage = 0.0
        for ((index, segment) in segments.withIndex()) {
            segment.startTotalRoutePercentage = previousEndTotalPercentage

            // Forcing the last end to 1.0 keeps rounding from leaving progress near 1 outside
            // every segment; if the total is 0, the earlier ends become NaN.
            previousEndTotalPercentage = if (index == segments.size - 1) {
                1.0
            } else {
                previousEndTotalPercentage + segment.distance / totalRouteDistance
            }
            segment.endTotalRoutePercentage = previousEndTotalPercentage
        }
        return segments
    }

    // Haversine great-circle distance in metres. Example: (0,0) to (0,1) gives lngDiff ≈ 0.017453,
    // c ≈ 0.017453 and a distance of about 111195 m.
    private fun distanceTo(start: SabyMapGeoPoint, target: SabyMapGeoPoint): Double {
        val latDiff = degreesToRadians(target.lat - start.lat)
        val lngDiff = degreesToRadians(target.lon - start.lon)

        val a =
            sin(latDiff / 2).pow(2) + cos(degreesToRadians(start.lat)) * cos(degreesToRadians(target.lat)) * sin(
                lngDiff / 2
            ).pow(2)

        val c = 2 * asin(sqrt(a))

        return EARTH_RADIUS * c
    }

    private fun degreesToRadians(degrees: Double): Double {
        return degrees * PI / 180
    }

    /**
     * Получить позицию на пути в зависимости от общего прогресса
     * @param totalRoutePercentage общий прогресс по построению маршрута
     * @param routeSegments сегменты пути
     * @param startIndex индекс, с которого начинать искать местоположение
     *
     * @return Пара (индекс обновлённый, точка на пути)
     */
    private fun getPoint(
        totalRoutePercentage: Double,
        routeSegments: List<RouteSegment>,
        startIndex: Int
    ): Pair<Int, SabyMapGeoPoint> {
        // The search scans from the first segment; startIndex is only a fallback when no segment
        // contains the progress, for example when shares are NaN.
        val routeSegmentIndex = findRouteSegmentIndex(
            totalRoutePercentage = totalRoutePercentage,
            routeSegments = routeSegments,
            startIndex = startIndex
        )
        val currentSegment = routeSegments[routeSegmentIndex]
        val routeSegmentPercentage = calculateRouteSegmentPercentage(
            totalRoutePercentage = totalRoutePercentage,
            segment = currentSegment
        )
        val point = interpolateBetweenPoints(
            startPoint = currentSegment.startCoordinate,
            endPoint = currentSegment.endCoordinate,
            timePercentage = routeSegmentPercentage
        )
        return routeSegmentIndex to point
    }

    private fun calculateRouteSegmentPercentage(
        totalRoutePercentage: Double,
        segment: RouteSegment
    ): Double {
        val segmentRange = segment.endTotalRoutePercentage - segment.startTotalRoutePercentage
        // The negated comparison also catches NaN ranges, as well as zero-length segments, and
        // returns the segment start.
        if (!(segmentRange > 0.0)) return 0.0
        // Example: a segment at 0.75..1.0 with progress 0.85 gives (0.85 − 0.75) / 0.25 = 0.4.
        return (totalRoutePercentage - segment.startTotalRoutePercentage) / segmentRange
    }

    private fun interpolateBetweenPoints(
        startPoint: SabyMapGeoPoint,
        endPoint: SabyMapGeoPoint,
        timePercentage: Double
    ): SabyMapGeoPoint {
        return SabyMapGeoPoint(
            lat = interpolate(
                firstValue = startPoint.lat,
                secondValue = endPoint.lat,
                timePercentage = timePercentage
            ),
            lon = interpolate(
                firstValue = startPoint.lon,
                secondValue = endPoint.lon,
                timePercentage = timePercentage
            )
        )
    }

    private fun interpolate(firstValue: Double, secondValue: Double, timePercentage: Double): Double {
        // Plain linear blend of degrees, e.g. 10 to 20 at 0.4 gives 14; within a segment the point
        // moves straight in lat/lon, not along the great circle.
        return (secondValue - firstValue) * timePercentage + firstValue
    }

    private fun findRouteSegmentIndex(
        totalRoutePercentage: Double,
        routeSegments: List<RouteSegment>,
        startIndex: Int
    ): Int {
        val segmentIndex = routeSegments
            .indexOfFirst {
                // Segment ranges are half-open, so a boundary value belongs to the following
                // segment, while 1.0 is matched by the segment whose end is 1.0.
                it.contains(totalRoutePercentage)
            }
        return if (segmentIndex == -1) {
            startIndex
        } else {
            segmentIndex
        }
    }

    companion object {
        private const val EARTH_RADIUS = 6371000.0
    }
}
