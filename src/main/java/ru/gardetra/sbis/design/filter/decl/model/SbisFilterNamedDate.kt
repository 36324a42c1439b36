/*
 * Named dates whose endPeriod getters read the current time on every access, so results shift as
 * days pass. valueOf maps a DatePeriod back by comparing only the calendar day of its end,
 * returning the first constant in declaration order that matches.
 */
package ru.gardetra.sbis.design.filter.decl.model

import java.util.Calendar

import org.apache.commons.lang3.time.DateUtils

import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.design.filter.decl.R

/**
 * Часто используемые именованные даты.
 *
 * @see ru.gardetra.sbis.common.util.dateperiod.DatePeriod
 */
enum class SbisFilterNamedDate(internal val title: SbisFilterStringProvider) {
    /**
     * Because TODAY is declared first, valueOf returns it whenever the period ends today, even if
     * today is also the last day of the month or year.
     */
    TODAY(SbisFilterStringProvider.Res(R.string.design_filter_named_date_today)) {
        override val endPeriod: Calendar get() = Calendar.getInstance()
    },
    WEEK(SbisFilterStringProvider.Res(R.string.design_filter_named_date_week)) {
        // Which date Sunday falls on depends on the default locale's first day of week.
        override val endPeriod: Calendar get() = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        }
    },
    MONTH(SbisFilterStringProvider.Res(R.string.design_filter_named_date_month)) {
        override val endPeriod: Calendar get() = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        }
    },
    QUARTER(SbisFilterStringProvider.Res(R.string.design_filter_named_date_quarter)) {
        override val endPeriod: Calendar get() = Calendar.getInstance().apply {
            // Day is set to 1 before the month changes so that 31 May does not roll past June; May
            // has index 4, so quarter is 2 and the month becomes 5, June.
            val quarter = get(Calendar.MONTH) / 3 + 1
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.MONTH, quarter * 3 - 1) // Последний месяц текущего квартала (месяцы считаются с 0)
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        }
    },
    YEAR(SbisFilterStringProvider.Res(R.string.design_filter_named_date_year)) {
        override val endPeriod: Calendar get() = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_YEAR, getActualMaximum(Calendar.DAY_OF_YEAR))
        }
    };

    /**
     * Значение последнего состояния даты.
     *
     */
    internal abstract val endPeriod: Calendar

    companion object {
        /**
         * Преобразует [ru.gardetra.sbis.common.util.dateperiod.DatePeriod] к [SbisFilterNamedDate],
         * если это возможно.
         *
         * @param datePeriod Первичное значение даты/периода.
         * @return Конвертированное значение, если конвертация удалась, иначе null.
         */
        fun valueOf(datePeriod: DatePeriod): SbisFilterNamedDate? =
            values().firstOrNull { DateUtils.isSameDay(datePeriod.calendarTo, it.endPeriod) }
    }
}
