/*
 * Checks whether a point lies near a polyline, using haversine distances in metres. distanceToPath
 * turns three such distances into a point-to-segment distance, and isPointOnTheWay compares the
 * distance to the nearest vertex, or to the segment toward its closer neighbour, against a
 * tolerance.
 */
package ru.gardetra.sbis.map.navigation

import com.mapbox.geojson.Point
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Mean Earth radius in metres, so distanceTo returns metres.
 */
private const val EARTH_RADIUS: Double = 6371000.0
const val MAX_DELTA_IN_METERS = 100

private fun degreesToRadians(degrees: Double): Double {
    return degrees * PI / 180
}

/**
 * Расстояние между точками в метрах по формуле гаверсинусов.
 */
internal fun Point.distanceTo(another: Point): Double =
    EARTH_RADIUS * 2 * asin(
        sqrt(sin(degreesToRadians(another.latitude() - latitude()) / 2).pow(2)
                + cos(degreesToRadians(latitude())) * cos(degreesToRadians(another.latitude()))
                * sin(degreesToRadians(another.longitude() - longitude()) / 2).pow(2)
        ))

/**
 * Расстояние от точки до отрезка между [another] и [another2]: высота треугольника
 * по формуле Герона, либо расстояние до ближайшего конца, если угол при конце не острый.
 */
internal fun Point.distanceToPath(another: Point, another2: Point): Double {
    val ab = this.distanceTo(another)
    val ac = this.distanceTo(another2)
    val bc = another.distanceTo(another2)
    val halfPerimeter = (ab + ac + bc) / 2

    // By the law of cosines, a right or obtuse angle at either end of the segment puts the nearest
    // point at that end. A zero-length segment (bc = 0) also lands here because ab equals ac, so
    // the division below is never reached with bc = 0.
    return if (ab.pow(2) + bc.pow(2) <= ac.pow(2) ||
        ac.pow(2) + bc.pow(2) <= ab.pow(2)) {
        min(ab, ac)
    } else {
        // Twice Heron's area divided by the base gives the triangle's height. For ab = 3, ac = 4,
        // bc = 5: s = 6, area = 6, height = 2.4.
        2 * sqrt((halfPerimeter - ab) * halfPerimeter * (halfPerimeter - ac) *
                (halfPerimeter - bc)) / bc
    }
}

private fun List<Point>.findNearestIndex(point: Point, from: Int = 0): Int {
    if (this.isEmpty()) {
        return -1
    }
    if (from > this.lastIndex || from < 0) {
        return -1
    }

    var nearestPointIndex = -1
    var minDistance = Double.MAX_VALUE

    for (i in from..this.lastIndex) {
        val currentDistance = this[i].distanceTo(point)
        if (currentDistance < minDistance) {
            nearestPointIndex = i
            minDistance = currentDistance
        }
    }

    return nearestPointIndex
}

@JvmOverloads
fun List<Point>.isPointOnTheWay(
    point: Point,
    fromPoint: Int = 0,
    maxDelta: Int = MAX_DELTA_IN_METERS
): Boolean {
    if (this.isEmpty()) return false

    // The search starts at index 0 rather than fromPoint, so a nearest vertex before fromPoint
    // reaches the else branch and yields false.
    val pointIndex = this.findNearestIndex(point)
    return when (pointIndex) {
        fromPoint -> {
            maxDelta > this[fromPoint].distanceTo(point)
        }
        this.lastIndex -> {
            maxDelta > this.last().distanceTo(point)
        }
        in fromPoint + 1 until this.lastIndex -> {
            val toPrev = point.distanceTo(this[pointIndex - 1])
            val toNext = point.distanceTo(this[pointIndex + 1])
            val dist = if (toPrev < toNext) {
                point.distanceToPath(this[pointIndex], this[pointIndex - 1])
            } else {
                point.distanceToPath(this[pointIndex], this[pointIndex + 1])
            }
            maxDelta > dist
        }
        else -> {
            false
        }
    }

}
