package ru.gardetra.sbis.meeting.cards.edit_card.time_selection

import androidx.annotation.VisibleForTesting
import kotlin.math.abs
import kotlin.math.min

/**
 * Набор операций для интерфейса выбора времени собрания
 */
@VisibleForTesting
object TimeSelectionUtils {

    /**
     * Вычислить длительность собрания в секундах основываясь на его начале и конце. При этом
     * учитываются переходы через полночь, когда при дефолном вычитании или сложении получаемые числа будут отрицательными,
     * а значит вести себя неправильно
     *
     * @param startTime время начала
     * @param endTime время завершения
     *
     * @return возвращаем длительность собрания в секундах
     */
    fun getDuration(startTime: Int, endTime: Int): Int {
        val (_, differenceByNeutral) = getChange(
            oneTime = startTime,
            twoTime = endTime
        )

        // Both branches for start > end give the same wrap-around result. For example, start 82800
        // (23:00) and end 3600 (01:00) give 86400 - 82800 + 3600 = 7200.
        return when {
            startTime > endTime && differenceByNeutral -> SECONDS_PER_DAY - startTime + endTime
            startTime > endTime && !differenceByNeutral -> SECONDS_PER_DAY - (startTime - endTime)
            else -> endTime - startTime
        }
    }

    /**
     * Произвести расчет нового времени конца собрания, основываясь на его текущем начале и конце
     *
     * @param currentStartTime текущее время начала
     * @param currentEndTime текущее время конца
     * @param direction направление изменения времени
     * @param change на сколько проитошло измнение в секундах
     *
     * @return новое время окончания собрания
     */
    fun calculateEndTimeForEnd(
        currentStartTime: Int,
        currentEndTime: Int,
        direction: Direction,
        change: Int
    ): Int {

        val duration = getDuration(
            startTime = currentStartTime,
            endTime = currentEndTime
        )
        return when (direction) {
            Direction.UP -> {
                // The duration is kept under 24 hours. An increase that would reach a full day
                // leaves the end where it is.
                if (duration + change >= SECONDS_PER_DAY) {
                    currentEndTime
                } else {
                    (currentEndTime + change).rem(SECONDS_PER_DAY)
                }
            }
            Direction.DOWN -> {
                // The duration never drops to zero or below. Instead, the end is set one minute
                // after the start.
                if (duration - change <= 0) {
                    currentStartTime + SECONDS_PER_MINUTE
                } else {
                    (currentEndTime - change + SECONDS_PER_DAY).rem(SECONDS_PER_DAY)
                }
            }
        }
    }

    /**
     * Произвести расчет нового времени конца собрания, основываясь на его текущем начале и конце
     *
     * @param currentStartTime текущее время начала
     * @param currentEndTime текущее время конца
     * @param direction направление изменения времени
     * @param change на сколько проитошло измнение в секундах
     *
     * @return новое время окончания собрания
     */
    fun calculateEndTimeForStart(
        currentStartTime: Int,
        currentEndTime: Int,
        direction: Direction,
        change: Int
    ): Int {
        return when (direction) {
            // For example, end 86000 plus change 600 gives 86600 rem 86400 = 200.
            Direction.UP -> (currentEndTime + change).rem(SECONDS_PER_DAY)
            Direction.DOWN -> {
                var diff = (currentEndTime - change)
                if (diff <= 0) {
                    diff = SECONDS_PER_DAY + diff
                }
                diff
            }
        }
    }

    /**
     * Вычислить направление изменения времени
     *
     * @param oneTime текущее значение
     * @param twoTime новое значение
     *
     * @return возаращвет [Direction]
     */
    fun findDirection(
        oneTime: Int,
        twoTime: Int
    ): Direction {
        val (_, differenceByNeutral) = getChange(
            oneTime = oneTime,
            twoTime = twoTime
        )

        // When the short way between the values crosses midnight, the raw comparison is inverted.
        // For example, going from 3540 (00:59) to 86340 (23:59) is DOWN.
        return if (differenceByNeutral) {
            if (twoTime > oneTime) {
                Direction.DOWN
            } else {
                Direction.UP
            }
        } else {
            if (twoTime > oneTime) {
                Direction.UP
            } else {
                Direction.DOWN
            }
        }
    }

    /**
     * Получить дельту между двух времен в секундах (> 0)
     *
     * @param oneTime время в секундах
     * @param twoTime второе время для сравнения в секундах
     *
     * @return пара из дельты времени в сеундах и признак того, что изменение составляет > или = двух нейтральных точек (до 12 часов)
     */
    fun getChange(oneTime: Int, twoTime: Int): Pair<Int, Boolean> {
        // The result is the shorter of the two ways around the day. For example, 3600 and 82800
        // give abs 79200 and byNeutral 7200, so the pair is (7200, true). An equal split of 43200
        // also yields true.
        val abs = abs(twoTime - oneTime)
        val byNeutral = SECONDS_PER_DAY - abs
        val min = min(abs, byNeutral)
        val isDifferenceByNeutral = min == byNeutral
        return Pair(first = min, second = isDifferenceByNeutral)
    }

    /**
     * Направление изменеия времени
     */
    enum class Direction {
        /** Увеличение */
        UP,

        /** Уменьшение */
        DOWN
    }

    /** Секунд в одном дне */
    private const val SECONDS_PER_DAY = 24 * 60 * 60

    /** Секунд в одной минуте */
    private const val SECONDS_PER_MINUTE = 60

}
