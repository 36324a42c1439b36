package ru.gardetra.sbis.videomonitoring.control.static_timeline.data

import java.io.Serializable
import ru.gardetra.sbis.videomonitoring.control.base.TimelineScale

/**
 * Класс, описывающий параметры таймлайна.
 */
class StaticTimelineParams : Serializable {

    /**
     * Масштаб таймлайна.
     */
    var scale: TimelineScale = TimelineScale.HOUR
        /**
         * scale changes only through toHourScale and toMinScale.
         */
        private set

    /**
     * true - сегодняшний день
     * false - любой другой день не сегодняшний
     */
    private var isToday = false

    /**
     * Получить количество дней для таймлайна.
     */
    val daysCount: Int
        get() {
            return if (isToday) {
                // trimRight turns 3 into 3 - (3 - 1) / 2 = 2, so today spans 2 days and any other
                // day spans 3.
                THREE_DAYS.trimRight()
            } else {
                THREE_DAYS
            }
        }

    /** Получить длительность таймлайна в миллисекундах. */
    val timelineDurationMs: Long
        get() {
            return if (scale == TimelineScale.HOUR) {
                // HOUR scale covers the whole day span, giving 172_800_000 ms for 2 days or
                // 259_200_000 ms for 3. These match TWO_DAYS and THREE_DAYS in
                // TimeBarDuration.fromMs.
                daysCount * 86_400_000L
            } else {
                3_600_000L
            }
        }

    /**
     * Получить количество надписей на таймлайне.
     */
    val labelsCount: Int
        get() {
            return if (scale == TimelineScale.HOUR) {
                // 24 labels per day on HOUR scale means a 60-minute step. The 12 on the other
                // scale means a 5-minute step within the hour.
                24
            } else {
                FIVE_MINUTES_IN_HOUR
            }
        }

    /**
     * Установить, отображается ли сегодняшний день.
     */
    fun setIsToday(isToday: Boolean) {
        this.isToday = isToday
    }

    /**
     * Переключиться на часовой таймлайн.
     */
    fun toHourScale() {
        scale = TimelineScale.HOUR
    }

    /**
     * Переключиться на минутный таймлайн.
     */
    fun toMinScale() {
        scale = TimelineScale.MIN_5
    }

    private fun Int.trimRight() = this - (this - 1) / 2

    private companion object {
        const val FIVE_MINUTES = 5

        const val FIVE_MINUTES_IN_HOUR = 12
        const val THREE_DAYS = 3
    }
}
