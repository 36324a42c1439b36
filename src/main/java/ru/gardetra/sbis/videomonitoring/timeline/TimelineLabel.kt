package ru.gardetra.sbis.videomonitoring.timeline

import androidx.annotation.FloatRange

/**
 * Метка на шкале времени
 *
 * @param text текст метки
 * @param position позиция метки от 0 до 1
 * @param daysShift смещение числа от центральной даты, для отрисовки числом
 */
data class TimelineLabel(
    val text: String,
    val daysShift: Int = 0,
    @FloatRange(from = 0.0, to = 1.0)
    val position: Float = 0f
)
