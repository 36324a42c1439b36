package ru.gardetra.sbis.saby_map.plugins.impl.dynamic_points

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import timber.log.Timber
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Аниматор перемещения точки по маршруту из [points].
 */
internal class DynamicPointAnimator(
    private val duration: Long,
    private val points: List<SabyMapGeoPoint>,
    private val invalidatePoint: (SabyMapGeoPoint) -> Unit,
    private val onStart: () -> Unit = {},
    private val onFinish: () -> Unit = {},
) {
    companion object {
        /** Средний радиус Земли в метрах. */
        private const val EARTH_RADIUS = 6371_000.0
    }

    private val dynamicPointRouteSegments = mutableListOf<RouteSegment>()
    // Progress runs linearly from 0 to 1. Segment boundaries are proportional to distance, so the
    // point moves at constant speed along the route.
    private val dynamicPointAnimation = ValueAnimator.ofFloat(0f, 1f).apply {
        setDuration(duration)
        interpolator = LinearInterpolator()
    }

    /** Текущий сегмент. */
    private var currentDynamicPointRouteSegmentIndex = 0

    /**
     * Рассчитать процент продвижения точки по отрезку от [SabyMapGeoPoint]
     * до [SabyMapGeoPoint] в отдельно взятом [RouteSegment].
     *
     * @param timePercentage: Процент прогресса анимации по всему пути.
     * @param segment: Сегмент в продвижении по которому мы хотим определить процент. На границах должны
     *  находиться начальная и конечная точки маршрута.
     *
     * @return Процент.
     */
    private fun calculateRouteSegmentPercentage(timePercentage: Double, segment: RouteSegment): Double {
        // Maps progress on the whole route to progress within one segment. For example, a segment
        // spanning 0.25..0.75 at total progress 0.5 gives 0.5.
        val segmentRange = segment.endTotalRoutePercentage - segment.startTotalRoutePercentage
        if (!(segmentRange > 0.0)) return 0.0
        return (timePercentage - segment.startTotalRoutePercentage) / segmentRange
    }

    /**
     * Построить список [RouteSegment] из точек маршрута.
     */
    private fun calculateRouteSegments(route: List<SabyMapGeoPoint>): List<RouteSegment> {
        // N points give N-1 segments. A single point gives no segments.
        val segments = route
            .zipWithNext()
            .map { (from, to) -> RouteSegment(from, to, distance = from distanceTo to) }

        val totalDistance = segments.fold(0.0) { acc, point -> acc + point.distance }
        var accumulationPercentage = 0.0
        segments.forEachIndexed { index, segment ->
            segment.startTotalRoutePercentage = accumulationPercentage

            // The last segment is pinned to exactly 1.0, so rounding in the summed fractions
            // cannot leave progress 1.0 outside every segment. For example, legs of 100 m and 300
            // m give 0..0.25 and 0.25..1.0.
            if (index == segments.size - 1) {
                accumulationPercentage = 1.0
            } else {
                accumulationPercentage += segment.distance / totalDistance
            }

            segment.endTotalRoutePercentage = accumulationPercentage
        }

        return segments
    }

    /**
     * Перевести координаты точки [this] в дистанцию до точки [target].
     *
     * @param target: Точка, дистанция до которой считается через текущую [this].
     *
     * @return Дистанция в метрах.
     */
    private infix fun SabyMapGeoPoint.distanceTo(target: SabyMapGeoPoint): Double {
        val dLat = (target.lat - lat).degreesToRadians()
        val dLon = (target.lon - lon).degreesToRadians()

        // This is the haversine great-circle distance on a sphere of EARTH_RADIUS, in meters.
        return 2 * EARTH_RADIUS * asin(
            sqrt(
                sin(dLat / 2).pow(2) +
                        cos(lat.degreesToRadians()) *
                        cos(target.lat.degreesToRadians()) *
                        sin(dLon / 2).pow(2)
            )
        )
    }

    /**
     * Перевести значение градусов в радианы.
     */
    private fun Double.degreesToRadians() = this * PI / 180

    /**
     * Найти индекс сегмента в продвижении по которому будет осуществляться движение точки.
     *
     * @param percentage: Текущий прогресс аниматора во всём пути.
     * @param predictedRouteSegmentIndex: Предыдущий индекс сегмента.
     * @param segments: Список сегментов нашего пути.
     *
     * @return Индекс [RouteSegment] в котором мы должны отрисовать маркер.
     */
    private fun findRouteSegmentIndex(
        percentage: Double,
        predictedRouteSegmentIndex: Int,
        segments: List<RouteSegment>
    ) = segments
        .indexOfFirst { it.contains(percentage) }
        .takeIf { it != -1 } ?: predictedRouteSegmentIndex

    /**
     * Рассчитать координату точки в процентах между начальной и конечной.
     *
     * @param start: Начальная точка.
     * @param finish: Конечная точка.
     * @param percentage: Процент движения точки между значениями.
     *
     * @return Точку в процентах от начальной до конечной.
     */
    private fun interpolateBetweenPoints(
        start: SabyMapGeoPoint,
        finish: SabyMapGeoPoint,
        percentage: Double
    ) = SabyMapGeoPoint(
        lat = interpolate(start.lat, finish.lat, percentage),
        lon = interpolate(start.lon, finish.lon, percentage)
    )

    /**
     * Получить значение дробного индекса между начальным и конечным с учетом процента движения.
     *
     * @param first: Начальное значение точки.
     * @param second: Конечное значение точки.
     * @param percentage: Процент движения между первым и вторым значением.
     *
     * @return Дробный индекс между [first] и [second].
     */
    private fun interpolate(first: Double, second: Double, percentage: Double) =
        ((second - first) * (percentage) + first)

    /**
     * Получить координату точки выбранного маршрута с учетом прогресса аниматора.
     *
     * @param totalRoutePercentage: Текущий процент маршрута.
     * @param routeSegments: Список сегментов маршрута по которым определяется нужное значение.
     * @param currentIndex: Текущий индекс сегмента из [routeSegments] его можно найти с помощью [findRouteSegmentIndex].
     *
     * @return Пару индекс сегмента по которому производилось определение ([currentIndex] или новое значение)
     * и координата точки.
     */
    private fun getPoint(
        totalRoutePercentage: Double,
        routeSegments: List<RouteSegment>,
        currentIndex: Int,
    ): Pair<Int, SabyMapGeoPoint> {
        val currentRouteSegmentIndex =
            findRouteSegmentIndex(totalRoutePercentage, currentIndex, routeSegments)
        // The index must be in range. With empty segments this would throw, which is why the
        // update listener checks for emptiness first.
        val currentRouteSegment = routeSegments[currentRouteSegmentIndex]
        val routeSegmentPercentage = calculateRouteSegmentPercentage(
            totalRoutePercentage,
            segment = currentRouteSegment
        )
        // The interpolation is linear in lat/lon, not along the great circle. For example, lat
        // 10→20 at 0.3 gives 13.
        val segmentPoint = interpolateBetweenPoints(
            start = currentRouteSegment.startCoordinate,
            finish = currentRouteSegment.endCoordinate,
            percentage = routeSegmentPercentage
        )

        return currentRouteSegmentIndex to segmentPoint
    }

    /**
     * Запустить анимацию по заданным точкам.
     */
    fun animate() {
        // With no points, any running animation is stopped and no listeners are attached.
        if (points.isEmpty()) {
            dynamicPointRouteSegments.clear()
            dynamicPointAnimation.cancel()
            currentDynamicPointRouteSegmentIndex = 0
            return
        }

        dynamicPointRouteSegments.clear()
        dynamicPointRouteSegments.addAll(calculateRouteSegments(points))
        currentDynamicPointRouteSegmentIndex = 0

        dynamicPointAnimation.addUpdateListener { animation ->
            val percentage = animation.animatedValue as Float
            // Segments are cleared when the animation ends or is cancelled, and a single point
            // yields none. An update arriving while segments are empty stops the animator.
            if (dynamicPointRouteSegments.isEmpty()) {
                Timber.w("MAP: route segments is empty. Animation finished")
                dynamicPointAnimation.cancel()
                return@addUpdateListener
            }

            val (currentDynamicPointIndex, currentPosition) =
                getPoint(percentage.toDouble(), dynamicPointRouteSegments, currentDynamicPointRouteSegmentIndex)

            // Stored so the next frame can fall back to this segment if no segment contains its
            // progress.
            currentDynamicPointRouteSegmentIndex = currentDynamicPointIndex
            invalidatePoint(currentPosition)
        }

        dynamicPointAnimation.addListener(object : Animator.AnimatorListener {
            // Resetting the index makes the next run start from the first segment.
            override fun onAnimationCancel(animation: Animator) = dynamicPointRouteSegments.clear()
                .also { currentDynamicPointRouteSegmentIndex = 0 }

            // On Android, cancel() also calls onAnimationEnd after onAnimationCancel, so onFinish
            // runs on cancellation too.
            override fun onAnimationEnd(animation: Animator) = dynamicPointRouteSegments.clear()
                .also {
                    onFinish()
                }.also { currentDynamicPointRouteSegmentIndex = 0 }

            override fun onAnimationStart(animation: Animator) {
                onStart()
            }

            override fun onAnimationRepeat(animation: Animator) = Unit
        })

        dynamicPointAnimation.start()
    }

    /**
     * Остановить анимацию.
     */
    fun cancel() {
        // This triggers the cancel and end callbacks, which clear the segments, reset the index
        // and call onFinish.
        dynamicPointAnimation.cancel()
    }
}
