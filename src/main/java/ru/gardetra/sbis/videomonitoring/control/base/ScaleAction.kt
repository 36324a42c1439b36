package ru.gardetra.sbis.videomonitoring.control.base

/**
 * Интерфейс действия по управлению масштабом таймлайна
 */
interface ScaleAction {

    /** Тип-действие увеличения масштаба на конкретный час */
    class ScaleUp(val scaledHour: Int = 0, val daysShift: Int = 0, val position: Float = 0f) : ScaleAction

    /** Тип-действие уменьшения масштаба к стандартным размерам */
    object ScaleDown : ScaleAction
}
