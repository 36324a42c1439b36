package ru.gardetra.sbis.notification_ui.view.workshiftlistview.time.data

import androidx.annotation.ColorInt

/**
 * Блок времени события на диаграмме рабочей смены.
 *
 * @property timeStart время начала ("H:mm"), null - событие началось в предыдущий день.
 * @property timeEnd время окончания ("H:mm"), null - событие закончилось в следующий день.
 * @property isChecked отмечено ли событие.
 * @property columnStart столбец шкалы диаграммы, с которого начинается блок, null - с начала шкалы.
 * @property columnEnd столбец шкалы диаграммы, на котором блок заканчивается, null - в конце шкалы.
 * @property innerColor цвет блока.
 */
data class EventTimeBlock(
    var timeStart: String?,
    var timeEnd: String?,
    val isChecked: Boolean,
    var columnStart: Int?,
    var columnEnd: Int?,
    @ColorInt val innerColor: Int
)
