package ru.gardetra.sbis.videomonitoring.control.static_timeline.time_bar.params

import kotlin.math.ceil
import ru.gardetra.sbis.videomonitoring.data.LabelsDisplayType

/**
 * A Double so that Long divided by it yields a fraction of a day instead of a truncated integer.
 */
private const val MS_IN_DAY_DOUBLE: Double = 86_400_000.toDouble()

private const val HOUR_01 = 60 * 60 * 1000L
private const val HOUR_05 = 5 * HOUR_01
private const val HOUR_07 = 7 * HOUR_01
private const val HOUR_13 = 13 * HOUR_01
private const val HOUR_17 = 17 * HOUR_01
private const val HOUR_19 = 19 * HOUR_01
private const val HOUR_22 = 22 * HOUR_01
private const val HOUR_23 = 23 * HOUR_01

/** Задает блок таймбара. */
enum class TimeBarPart(val relativePosition: Double) {
    /** Левая часть в рамках 11 надписей. */
    LEFT_SIDE_11(0.041666666666666664),

    /** Центральная часть в рамках 11 надписей. */
    CENTRAL_PART_11(0.2916666666666667),

    /** Правая часть в рамках 11 надписей. */
    RIGHT_SIDE_11(0.5416666666666666),

    /** Крайняя правая часть в рамках 11 надписей. */
    RIGHTEST_SIDE_11(0.7916666666666666),

    /** Левая часть в рамках 5 надписей. */
    LEFT_SIDE_5(0.041666666666666664),

    /** Центральная часть в рамках 5 надписей. */
    CENTRAL_PART_5(0.20833333333333334),

    /** Правая часть в рамках 5 надписей. */
    RIGHT_SIDE_5(0.7916666666666666),

    /** Крайняя правая часть в рамках 5 надписей. */
    RIGHTEST_SIDE_5(0.9166666666666666);

    companion object {

        private fun forElevenLabels(
            totalDays: Int,
            currentDay: Int,
            relativePositionInDay: Double
        ): TimeBarPart {
            //Если время меньше или равно 7:00
            return if (relativePositionInDay.lessThan(HOUR_07)) {
                LEFT_SIDE_11
                //if time between 7:00 and 17:00
            } else if (relativePositionInDay.between(HOUR_07, HOUR_17)) {
                CENTRAL_PART_11
                //if время от 17:00 и это последние сутки
            } else if (relativePositionInDay.moreThan(
                    HOUR_17
                ) && currentDay == totalDays
            ) {
                RIGHT_SIDE_11
                //if время между 17:00 и 23:00, но это не последние сутки
            } else if (relativePositionInDay.between(HOUR_17, HOUR_23) && currentDay < totalDays) {
                RIGHT_SIDE_11
            } else RIGHTEST_SIDE_11
        }

        private fun forFiveLabels(
            totalDays: Int,
            currentDay: Int,
            relativePositionInDay: Double
        ): TimeBarPart {
            //Если время меньше или равно 5:00
            return if (relativePositionInDay.lessThan(HOUR_05)) {
                LEFT_SIDE_5
                //if time between 5:00 and 19:00
            } else if (relativePositionInDay.between(HOUR_05, HOUR_19)) {
                CENTRAL_PART_5
                //if время от 19:00 и это последние сутки
            } else if (relativePositionInDay.moreThan(
                    HOUR_19
                ) && currentDay == totalDays
            ) {
                RIGHT_SIDE_5
                //if время между 19:00 и 23:00, но это не последние сутки
            } else if (relativePositionInDay.between(HOUR_19, HOUR_23) && currentDay < totalDays) {
                RIGHT_SIDE_5
            } else RIGHTEST_SIDE_5
        }

        fun fromTimestamp(timeBarDuration: Long, position: Long, labelsDisplayType: LabelsDisplayType): TimeBarPart {
            // Whole days only; a 2.5-day duration yields 2.
            val totalDays = (timeBarDuration / 86_400_000L).toInt()
            // ceil makes the day 1-based: position 1 ms is day 1, exactly 86_400_000 is still day
            // 1, and 0 is day 0.
            val currentDay = ceil((position / MS_IN_DAY_DOUBLE)).toInt()
            // Fraction within the day; 12:00 gives 0.5. At an exact day boundary the remainder is
            // 0.0, so the position counts as the left part of the day given by currentDay.
            val relativePositionInDay = (position % 86_400_000L) / MS_IN_DAY_DOUBLE
            // As an expression, this when must cover every LabelsDisplayType value.
            return when (labelsDisplayType) {
                LabelsDisplayType.NARROW -> forFiveLabels(totalDays, currentDay, relativePositionInDay)
                LabelsDisplayType.WIDE -> forElevenLabels(totalDays, currentDay, relativePositionInDay)
            }
        }

        /**
         * Both bounds are converted to day fractions and are inclusive; overlaps are settled by
         * the order of the checks above.
         */
        private fun Double.between(from: Long, to: Long): Boolean =
            this <= to / MS_IN_DAY_DOUBLE && from / MS_IN_DAY_DOUBLE <= this

        private fun Double.lessThan(to: Long): Boolean =
            this <= to / MS_IN_DAY_DOUBLE

        private fun Double.moreThan(from: Long): Boolean =
            this >= from / MS_IN_DAY_DOUBLE
    }
}
