package ru.gardetra.sbis.videomonitoring.control.timeline.list

import android.graphics.Point

/**
 * Отрезок для отрисовки на канвасе.
 *
 * @property start Точка начала отрезка.
 * @property end Точка конца отрезка.
 */
class Line(
    val start: Point,
    val end: Point
)
