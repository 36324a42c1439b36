package ru.gardetra.sbis.calendar.activity.schedule.view.data

import androidx.annotation.ColorInt

/**
 * Данные для отрисовки цветной линии.
 *
 * @property percent процент (от начала дня) начала блока.
 * @property color цвет.
 */
data class ColorLine(
    val percent: Int,
    @ColorInt val color: Int
)
