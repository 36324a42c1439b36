package ru.gardetra.sbis.calendar.activity.schedule.view.data

import androidx.annotation.ColorInt

/**
 * Данные для отрисовки цветного временного блока.
 *
 * @property percentStart процент (от начала дня) начала блока.
 * @property percentEnd процент (от начала дня) окончания блока.
 * @property color цвет блока.
 * @property isMainWork true - основная работа. false - подработка
 *
 */
data class ColorBlock(
    val percentStart: Int,
    val percentEnd: Int,
    @ColorInt val color: Int,
    val isMainWork: Boolean = true
)
