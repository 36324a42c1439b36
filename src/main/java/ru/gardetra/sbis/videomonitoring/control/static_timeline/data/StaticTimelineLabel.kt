package ru.gardetra.sbis.videomonitoring.control.static_timeline.data

import androidx.annotation.FloatRange
import ru.gardetra.sbis.videomonitoring.control.base.TimelineLabel

/**
 * Класс, описывающий надпись для таймлайна.
 *
 * @param text      текстовое представление надписи
 * @param daysShift смещение по дням относительно центрального дня
 * @param position  относительная позиция надписи на таймлайне
 */
data class StaticTimelineLabel(
    override val text: String,
    val daysShift: Int = 0,
    @FloatRange(from = 0.0, to = 1.0) val position: Float = 0f
) : TimelineLabel
