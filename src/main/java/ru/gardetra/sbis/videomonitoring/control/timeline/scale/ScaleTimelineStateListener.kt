package ru.gardetra.sbis.videomonitoring.control.timeline.scale

/**
 * Слушатель изменения масштаба таймлайна жестом.
 */
interface ScaleTimelineStateListener {

    /** Жест масштабирования начался. */
    fun onScaleBegin()

    /** Масштаб уменьшен на шаг. */
    fun onScaleDown()

    /** Масштаб увеличен на шаг. */
    fun onScaleUp()

    /** Жест масштабирования закончился. */
    fun onScaleEnd()
}
