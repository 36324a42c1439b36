package ru.gardetra.sbis.notification_ui.view.workshiftlistview.time.data

import androidx.annotation.ColorInt

/**
 * Данные диаграммы рабочей смены одного дня.
 *
 * @property title подпись дня без событий (например, выходного), null - без подписи.
 * @property titleColor цвет подписи.
 * @property bgColor цвет фона диаграммы.
 * @property isCheckPoint есть ли в дне отмеченные события.
 * @property eventTimeBlocks блоки времени событий дня.
 * @property maxGraduationTime число столбцов шкалы диаграммы.
 */
data class WorkingShift(
    val title: String?,
    @ColorInt val titleColor: Int,
    @ColorInt val bgColor: Int,
    val isCheckPoint: Boolean,
    val eventTimeBlocks: List<EventTimeBlock>,
    val maxGraduationTime: Int
)
