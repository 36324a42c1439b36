package ru.gardetra.sbis.videomonitoring.control.timeline.tooltip

import androidx.annotation.FloatRange

/**
 * Позиция - соответствует конкретному элементу [view] из адаптера
 *
 * @property labelPosition позиция элемента в адаптере
 * @property factor коэффициент смещения центра [view] от центра [TimeLineBar]
 */
class TooltipPosition(
    val labelPosition: Int,
    @FloatRange(from = 0.0, to = 1.0) val factor: Float
)
