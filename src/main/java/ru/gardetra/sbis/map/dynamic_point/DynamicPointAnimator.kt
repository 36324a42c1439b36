package ru.gardetra.sbis.map.dynamic_point

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import ru.gardetra.sbis.map.navigation.distanceTo
import timber.log.Timber

/**
 * Класс, отвечающий за анимацию движения динамической точки по маршруту
 *
 */
internal class DynamicPointAnimator {

    //Текущий сегмент, на котором находится точка
    private var currentDynamicPointRouteSegmentIndex: Int = 0

    /**
     * Segments are kept in route order. They are cleared when the animation ends or is cancelled.
     */
    private val dynamicPointRouteSegments: MutableList<RouteSegment> =
        mutableListOf() //Разбитый на сегменты маршрут динамичесой точки
    /**
     * One animator is reused for every route. Its linear 0..1 value is read as the fraction of the
     * total route distance covered.
     */
    private var dynamicPointAnimation = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = TOTAL_ANIMATION_DURATION
        interpolator = LinearInterpolator()
    }

    /**
     * Вычисляет долю пройденного расстояния внутри сегмента
     * @param totalRoutePercentage процент пройденного расстояния (значение в пределах от 0 до 1)
     */
    private fun calculateRouteSegmentPercentage(
        totalRoutePercentage: Double,
        segment: RouteSegment
    ): Double =
        (totalRoutePercentage - segment.startTotalRoutePercentage) / (segment.endTotalRoutePercentage - segment.startTotalRoutePercentage)

    /**
     * n points give n-1 segments, so a single point gives none. With distances 1 and 3 the
     * segments span [0, 0.25] and [0.25, 1.0].
     */
    private fun calculateRouteSegments(routePoints: List<Point>) =
        routePoints.zipWithNext { startPoint, endPoint ->
            RouteSegment(
                startCoordinate = startPoint,
                endCoordinate = endPoint,
                distance = startPoint.distanceTo(endPoint)
            )
        }.apply {
            val totalRouteDistance = fold(0.0) { acc, segment -> acc + segment.distance }
            var routePercentage = 0.0
            forEachIndexed { index, segment ->
                segment.startTotalRoutePercentage = routePercentage
                // The last segment ends at exactly 1.0, so rounding in the running sum can't leave
                // the animator's final value outside every segment.
                routePercentage = when (index) {
                    lastIndex -> 1.0
                    else -> routePercentage + segment.distance / totalRouteDistance
                }
                segment.endTotalRoutePercentage = routePercentage
            }
        }

    /**
     * Найти отрезок, на котором находится точка
     */
    private fun findRouteSegmentIndex(
        routePercentage: Double,
        previousSegmentIndex: Int,
        dynamicPointRouteSegments: List<RouteSegment>
    ) =
        dynamicPointRouteSegments.indexOfFirst { it.contains(routePercentage) }.let { segmentIndex ->
            if (segmentIndex != -1) segmentIndex else previousSegmentIndex
        }

    /**
     * Returns the segment index along with the point, so the caller can pass it back as the
     * fallback for the next frame.
     */
    private fun getPoint(
        routePercentage: Double,
        dynamicPointRouteSegments: List<RouteSegment>,
        previousSegmentIndex: Int
    ): Pair<Int, Point> {
        val segmentIndex = findRouteSegmentIndex(
            routePercentage,
            previousSegmentIndex,
            dynamicPointRouteSegments
        )
        // The index is always valid here. Segments are non-empty (checked by the caller), and the
        // fallback index is either 0 or one previously found.
        val segment = dynamicPointRouteSegments[segmentIndex]
        val segmentPercentage = calculateRouteSegmentPercentage(routePercentage, segment)
        return segmentIndex to interpolateBetweenPoints(
            segment.startCoordinate,
            segment.endCoordinate,
            segmentPercentage
        )
    }

    /**
     * Линейная аппроксимация между двумя точками (поэтому допустимыми значениями для [segmentPercentage] являются числа в пределах
     * от 0 до 1)
     */
    private fun interpolateBetweenPoints(
        startPoint: Point,
        endPoint: Point,
        segmentPercentage: Double
    ) = Point.fromLngLat(
        interpolate(startPoint.longitude(), endPoint.longitude(), segmentPercentage),
        interpolate(startPoint.latitude(), endPoint.latitude(), segmentPercentage)
    )

    /**
     * Запускает анимацию движения динамической точки по маршруту
     * @param fullRoute Полный маршрут построения, разбитый на отрезки, представленные в виде списка геоточек [Point]
     * @param dynamicPointSource Источник геоданных динамической точки
     */
    fun animateDynamicPoint(fullRoute: List<Point>?, dynamicPointSource: GeoJsonSource) {
        // A null or empty route stops any running animation and resets state, leaving the source
        // at its last position.
        if (fullRoute.isNullOrEmpty()) {
            dynamicPointRouteSegments.clear()
            dynamicPointAnimation.cancel()
            currentDynamicPointRouteSegmentIndex = 0
            return
        }

        dynamicPointAnimation.cancel()
        dynamicPointAnimation.removeAllUpdateListeners()
        dynamicPointAnimation.removeAllListeners()

        //сбрасываем предыдущий маршрут (если таковой есть)
        dynamicPointRouteSegments.clear()
        dynamicPointRouteSegments.addAll(calculateRouteSegments(fullRoute))
        currentDynamicPointRouteSegmentIndex = 0

        // The list is read on every frame, not captured once, so clearing it in end/cancel is seen
        // here.
        dynamicPointAnimation.addUpdateListener { valueAnimator ->
            val routePercentage: Double = (valueAnimator.animatedValue as Float).toDouble()

            // This covers a one-point route, which produces no segments, and a list already
            // cleared by end or cancel.
            if (dynamicPointRouteSegments.isEmpty()) {
                Timber.w("MAP: route segments is empty. Animation finished")
                dynamicPointAnimation.cancel()
                return@addUpdateListener
            }

            getPoint(
                routePercentage,
                dynamicPointRouteSegments,
                currentDynamicPointRouteSegmentIndex
            ).apply {
                // Kept for the next frame, in case its percentage falls in no segment.
                currentDynamicPointRouteSegmentIndex = first
                dynamicPointSource.setGeoJson(
                    Feature.fromGeometry(second)
                )
            }
        }

        dynamicPointAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
                //blank
            }

            // Resetting here means a new call starts from the first segment.
            override fun onAnimationEnd(animation: Animator) {
                dynamicPointRouteSegments.clear()
                currentDynamicPointRouteSegmentIndex = 0
            }

            override fun onAnimationCancel(animation: Animator) {
                dynamicPointRouteSegments.clear()
                currentDynamicPointRouteSegmentIndex = 0
            }

            override fun onAnimationStart(animation: Animator) {
                //blank
            }
        })

        // The route is always traversed in TOTAL_ANIMATION_DURATION, whatever its length.
        dynamicPointAnimation.start()
    }

    /**
     * Линейная интерполяция для координат
     * [start], [end] - исходные значения
     * [progress] - доля пути между ними (значение в пределах от 0 до 1)
     * @return Промежуточное значение координаты
     */
    private fun interpolate(start: Double, end: Double, progress: Double) =
        start + (end - start) * progress

    companion object {
        /**
         * Время, за которое происходит анимация движения точки по маршруту
         */
        private const val TOTAL_ANIMATION_DURATION = 5000L
    }
}
