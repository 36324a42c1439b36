package ru.gardetra.sbis.videomonitoring.control.timeline.data

import java.io.Serializable

import ru.gardetra.sbis.videomonitoring.control.base.TimelineScale

class DynamicTimelineParams : Serializable {

    /**
     * Масштаб продолжительности слотов для отображения надписей времени.
     */
    var scale: TimelineScale = TimelineScale.HOUR
        /**
         * The setter is private, so scale changes only through setScaleUnit; it starts at HOUR.
         */
        private set

    /**
     * Продолжительность таймлайна по умолчанию. Время в миллисекундах.
     */
    val defaultTimelineDurationMs = 24L * 60 * 60 * 1_000 // 24h

    /**
     * Установка единицы масштаба шкалы времени. См. [TimelineScale].
     */
    fun setScaleUnit(newScale: TimelineScale) {
        scale = newScale
    }
}
