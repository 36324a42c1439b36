/*
 * Computes the whole-pixel distance between two points.
 */
package ru.gardetra.sbis.videocall.v2.ui.views.local_video

import android.graphics.Point
import kotlin.math.hypot

/**
 * The distance is truncated toward zero, so points (0,0) and (1,1) give 1, not 1.41.
 */
internal object Utils {
    /** Расстояние между двумя точками (гипотенуза прямоугольного треугольника). */
    fun hypotenuse(onePoint: Point, twoPoint: Point): Int = hypot(
        (twoPoint.x - onePoint.x).toDouble(),
        (twoPoint.y - onePoint.y).toDouble()
    ).toInt()
}
