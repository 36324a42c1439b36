package ru.gardetra.sbis.calendar.calendar_statistics.data

import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import java.util.GregorianCalendar

/**
 * Представляет типы и соответствующие наборы данных для отображения статистик в календаре
 */
sealed interface StatisticsType {
    val periodString: String

    /**
     * Статистика за диапазон, включающий в себя несколько полных лет.
     *
     * @property startDate - первая дата диапазона
     * @property endDate - послений день диапазона
     */
    class SeveralFullYears(
        private val startDate: LocalDate,
        private val endDate: LocalDate
    ) : StatisticsType {

        override val periodString =
            DateFormatUtils.format(startDate.toDate(), DateFormatTemplate.ONLY_YEAR) + " - " +
                DateFormatUtils.format(endDate.toDate(), DateFormatTemplate.ONLY_YEAR)
    }

    /**
     * Статистика за полный год
     *
     * @param startDate первая дата диапазона
     */
    class FullYear(startDate: LocalDate) : StatisticsType {
        override val periodString: String =
            DateFormatUtils.format(startDate.toDate(), DateFormatTemplate.ONLY_YEAR)
    }

    /**
     * Статистика за диапазон, включающий в себя несколько полных месяцев
     *
     * @property startDate - первая дата диапазона
     * @property endDate - последний день диапазона
     */
    class SeveralMonths(
        private val startDate: LocalDate,
        private val endDate: LocalDate
    ) : StatisticsType {
        /**
         * The month-and-year text is taken from a GregorianCalendar, so the LocalDate is converted
         * first.
         */
        private val startCalendar = GregorianCalendar().apply { time = startDate.toDate() }
        override val periodString: String =
            Utils.TimeUtils.getMonthAndYearString(startCalendar) + " - " +
                Utils.TimeUtils.getMonthAndYearString(GregorianCalendar().apply { time = endDate.toDate() })
    }

    /**
     * Статистика за полный месяц
     *
     * @property month - дата, попадающая в нужный месяц
     */
    class FullMonth(
        private val month: LocalDate
    ) : StatisticsType {
        private val startCalendar = GregorianCalendar().apply { time = month.toDate() }
        override val periodString = Utils.TimeUtils.getMonthAndYearString(startCalendar)
    }

    /**
     * Статистика за один день
     *
     * @property date - дата, попадающая в нужный день
     */
    class OneDay(
        private val date: LocalDate
    ) : StatisticsType {
        override val periodString: String =
            DateFormatUtils.format(date.toDate(), DateFormatTemplate.DAY_WITH_MONTH)
    }

    /**
     * Статистика за один день с выводом года
     *
     * @property date - дата, попадающая в нужный день
     */
    class OneDayYear(
        private val date: LocalDate
    ) : StatisticsType {
        override val periodString: String =
            DateFormatUtils.format(date.toDate(), DateFormatTemplate.LONG_DATE_WITHOUT_LEADING_ZERO)
    }

    /**
     * Тип статистики для диапазона [startDate, endDate]
     *
     * @property startDate - первая дата диапазона
     * @property endDate - последний день диапазона
     */
    class AnotherType(
        private val startDate: LocalDate,
        private val endDate: LocalDate
    ) : StatisticsType {
        /**
         * Fallback for a range that is not a whole day, month or year, shown as two short dates.
         */
        override val periodString: String =
            DateFormatUtils.format(startDate.toDate(), DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR) + " - " +
                DateFormatUtils.format(
                    endDate.toDate(),
                    DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR
                )
    }

    /**
     * Вспомогательный объект для вычисления типа статистики
     */
    companion object QualifierStatisticsType {
        /**
         * Only the month number is compared; callers check the year separately.
         */
        private fun isEqualsMonth(startDate: LocalDate, endDate: LocalDate) =
            startDate.monthOfYear == endDate.monthOfYear

        private fun isEqualsYear(startDate: LocalDate, endDate: LocalDate) =
            startDate.year == endDate.year

        /**
         * True when startDate is the first day of its month and endDate the last day of its own
         * month. For example, 2024-02-01 to 2024-02-29 in a leap year.
         */
        private fun isFirstAndLastDayOfMonth(startDate: LocalDate, endDate: LocalDate) =
            startDate.dayOfMonth().withMinimumValue().dayOfMonth == startDate.dayOfMonth
                    && endDate.dayOfMonth().withMaximumValue().dayOfMonth == endDate.dayOfMonth

        /**
         * One calendar month, first to last day, within a single year.
         */
        private fun isFullMonth(startDate: LocalDate, endDate: LocalDate) =
            isEqualsYear(startDate, endDate)
                    && isEqualsMonth(startDate, endDate)
                    && isFirstAndLastDayOfMonth(startDate, endDate)


        /**
         * January 1 to December 31 of one year.
         */
        private fun isFullYear(startDate: LocalDate, endDate: LocalDate) =
            isEqualsYear(startDate, endDate)
                    && startDate.monthOfYear().withMinimumValue().monthOfYear == startDate.monthOfYear
                    && endDate.monthOfYear().withMaximumValue().monthOfYear == endDate.monthOfYear
                    && isFirstAndLastDayOfMonth(startDate, endDate)


        /**
         * Any range from the first day of a month to the last day of a month. This also matches
         * one full month and a full year, so it must be checked after them.
         */
        private fun isSeveralFulMonth(startDate: LocalDate, endDate: LocalDate) =
            isFirstAndLastDayOfMonth(startDate, endDate)

        /**
         * January 1 of one year to December 31 of a later year. For example, 2020-01-01 to
         * 2022-12-31 matches.
         */
        private fun isSeveralFullYears(startDate: LocalDate, endDate: LocalDate) =
            !isEqualsYear(startDate, endDate)
                    && startDate.monthOfYear().withMinimumValue().monthOfYear == startDate.monthOfYear
                    && endDate.monthOfYear().withMaximumValue().monthOfYear == endDate.monthOfYear
                    && isFirstAndLastDayOfMonth(startDate, endDate)

        /**
         * Определить тип статистики для переданного диапазона
         *
         * @param startDate первая дата диапазона
         * @param endDate последний день диапазона
         */
        fun of(startDate: LocalDate, endDate: LocalDate): StatisticsType {
            // Order matters. A single day is checked first, then a whole year before several
            // years, and one month before several months, because the later checks also match the
            // earlier ranges.
            return when {
                // Years are compared with LocalDate.now() in the device time zone, so a one-day
                // range outside the current year also shows its year.
                startDate.toDate() == endDate.toDate() && startDate.year != LocalDate.now().year -> OneDayYear(
                    startDate
                )
                startDate.toDate() == endDate.toDate() -> OneDay(startDate)
                isFullYear(startDate, endDate) -> FullYear(startDate)
                isSeveralFullYears(startDate, endDate) -> SeveralFullYears(startDate, endDate)
                isFullMonth(startDate, endDate) -> FullMonth(startDate)
                isSeveralFulMonth(startDate, endDate) -> SeveralMonths(startDate, endDate)
                else -> AnotherType(startDate, endDate)
            }
        }
    }
}
