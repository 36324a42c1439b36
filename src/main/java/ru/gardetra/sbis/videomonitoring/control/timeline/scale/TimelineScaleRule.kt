package ru.gardetra.sbis.videomonitoring.control.timeline.scale

import androidx.annotation.Dimension
import ru.gardetra.sbis.videomonitoring.control.base.TimelineScale

/**
 * Пакет правил таймлайна для приведения к требуемому виду.
 *
 */
internal interface TimelineScaleRule {

    /**
     * The MIN_POSITION..MAX_POSITION range 0..5 matches the ids of the six rules below.
     * DEFAULT_TIMELINE_WIDTH works out to 1 × 4 = 4 dp.
     */
    companion object {
        /** Максимальный индекс разметки */
        const val MAX_POSITION = 5L
        /** Минимальный индекс разметки */
        const val MIN_POSITION = 0L

        /** Дефолтная ширина засечки */
        @Dimension(unit = Dimension.DP)
        const val DEFAULT_MARK_WIDTH = 1

        /** Средняя высота засечки */
        @Dimension(unit = Dimension.DP)
        private const val MEDIUM_HEIGHT_MARK = 6

        /** Максимально возможая высота засечек на таймлайне */
        @Dimension(unit = Dimension.DP)
        const val MAX_MARK_HEIGHT = MEDIUM_HEIGHT_MARK + MEDIUM_HEIGHT_MARK / 3

        /** Дефолтное значение ширины таймлайна */
        @Dimension(unit = Dimension.DP)
        const val DEFAULT_TIMELINE_WIDTH = DEFAULT_MARK_WIDTH * 4


        /**
         * По масштабу найти правило разметки.
         */
        fun findRule(scale: TimelineScale): TimelineScaleRule {
            // A new rule object is built on every call. The when is exhaustive over TimelineScale,
            // so a new scale value will not compile until it gets a rule here.
            return when (scale) {
                // Span length is durationMs / spanCount: here 3 600 000 / 12 = 300 000 ms (5 min),
                // and for Min5Wide 300 000 / 25 = 12 000 ms.
                TimelineScale.HOUR -> Hour()
                TimelineScale.MIN_20 -> Min20()
                TimelineScale.MIN_20_WIDE -> Min20Wide()
                TimelineScale.MIN_10 -> Min10()
                TimelineScale.MIN_5 -> Min5()
                TimelineScale.MIN_5_WIDE -> Min5Wide()
            }
        }

    }

    /**
     * Ids run 0 to 5 without gaps, with durationMs never growing as the id grows. In every rule
     * spanCount divides evenly by spanGroupCount, e.g. 12 / 3 for Hour.
     */
    val id: Int
    /** Количество отрезков на шкале */
    val spanCount: Int
    /** Количество отрезков на группу.
     * (Не является касательным к канвасу приложения, а используется только для определения группы отрезков. */
    val spanGroupCount: Int
    /** Расстояние между зубчиками в отрезке.
     * (условные единицы, не является касательным к канвасу приложения)*/
    @get:Dimension(unit = Dimension.DP)
    val markDistance: Int
    /** Высота засечки в условных единцах (в канвасе) */
    @get:Dimension(unit = Dimension.DP)
    val heightMark: Int
    /**
     * Group marks are 6 dp, taller than any default heightMark (6 / 2 = 3 or 3 + 1 = 4 dp).
     */
    @get:Dimension(unit = Dimension.DP)
    val heightGroupMark: Int
        get() = MEDIUM_HEIGHT_MARK
    /**
     * With integer division this is 6 + 6 / 3 = 8 dp, the tallest mark.
     */
    @get:Dimension(unit = Dimension.DP)
    val heightSpanMark: Int
        get() = MAX_MARK_HEIGHT
    /** Длительность разметки в миллисекундах */
    val durationMs: Long

    /** Разметка 12х5 минут (час - составление минут) */
    class Hour(
            override val id: Int = 0,
            override val spanCount: Int = 12,
            override val spanGroupCount: Int = 3,
            override val markDistance: Int = 4,
            override val heightMark: Int = MEDIUM_HEIGHT_MARK / 2,
            override val durationMs: Long = 3_600_000L
    ) : TimelineScaleRule

    /** Разметка 4х5 минут (20 минут из 5 минутных делений) */
    class Min20(
            override val id: Int = 1,
            override val spanCount: Int = 4,
            override val spanGroupCount: Int = 2,
            override val markDistance: Int = 10,
            override val heightMark: Int = MEDIUM_HEIGHT_MARK / 2 + 1,
            override val durationMs: Long = 1_200_000L
    ) : TimelineScaleRule

    /** Разметка 20х1 минута (20 минут из 1-минутных делений) */
    class Min20Wide(
            override val id: Int = 2,
            override val spanCount: Int = 20,
            override val spanGroupCount: Int = 4,
            override val markDistance: Int = 2,
            override val heightMark: Int = MEDIUM_HEIGHT_MARK / 2,
            override val durationMs: Long = 1_200_000L
    ) : TimelineScaleRule


    /** Разметка 10х1 минута (10 минут из 1-минутных делений) */
    class Min10(
            override val id: Int = 3,
            override val spanCount: Int = 10,
            override val spanGroupCount: Int = 2,
            override val markDistance: Int = 4,
            override val heightMark: Int = MEDIUM_HEIGHT_MARK / 2 + 1,
            override val durationMs: Long = 600_000L
    ) : TimelineScaleRule

    /** Разметка 5х1 минута (5 минут из 1-минутных делений) */
    class Min5(
            override val id: Int = 4,
            override val spanCount: Int = 5,
            override val spanGroupCount: Int = 1,
            override val markDistance: Int = 8,
            override val heightMark: Int = MEDIUM_HEIGHT_MARK / 2 + 1,
            override val durationMs: Long = 300_000L
    ) : TimelineScaleRule

    /** Разметка 25 делений по 12 секунд (5 минут) */
    class Min5Wide(
            override val id: Int = 5,
            override val spanCount: Int = 25,
            override val spanGroupCount: Int = 5,
            override val markDistance: Int = 2,
            override val heightMark: Int = MEDIUM_HEIGHT_MARK / 2,
            override val durationMs: Long =  300_000L
    ) : TimelineScaleRule

}
