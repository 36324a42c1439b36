package ru.gardetra.sbis.calendar.activity.schedule.view.plugin

import android.widget.TextView
import ru.gardetra.sbis.calendar.activity.schedule.view.ColorBlockView

/**
 * Зависимости плагина расписания
 *
 */
interface ISchedulePluginDependency {

    /**
     * Цвет графика
     */
    var dayBackgroundColor: Int

    /**
     * Цвет текста нормы
     */
    var commonColor: Int

    /**
     * Цвет текста нарушения
     */
    var violationColor: Int

    /**
     * Цвет текста приглашения
     */
    var invitationColor: Int
    /**
     * Блоки времени
     */
    val colorBlocks: MutableList<ColorBlockView.ColorBlock>

    /**
     * Линии времени
     */
    val colorLines: MutableList<ColorBlockView.ColorLine>

    /**
     * Текст для левого описания времени
     */
    var leftText: TextView

    /**
     * Текст для центрального описания времени
     */
    var centerText: TextView

    /**
     * Текст для правого описания времени
     */
    var rightText: TextView

    /**
     * Минимальное на которое должно быть уже в контроллере
     */
    var minimumTime: Long
    /**
     * Максимальное, на которое можно сдвигать текущую точку
     */
    var maximumTime: Long

    /**
     * Скрыть весь текст
     */
    fun clearTextView()

}
