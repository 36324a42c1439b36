package ru.gardetra.sbis.map.entity.internal

import kotlin.math.absoluteValue

/** Угол поворта камеры */
@JvmInline
internal value class MapRotation private constructor(val angle: Double) {

    /** Если угол поворота нулевой, считаем что карта повернута к Северу */
    fun isInitial() = angle.absoluteValue.equals(0.0)
}
