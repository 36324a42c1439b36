/*
 * Turns counter values into display strings. InternationalFormatter abbreviates large values with
 * string resources, CustomFormatter calls the given function, and HundredFormatter caps the output
 * at "99+". Each format call depends only on its argument plus the context and flag held by
 * InternationalFormatter.
 */
package ru.gardetra.sbis.design.counters.utils

import android.content.Context
import kotlin.math.abs
import ru.gardetra.sbis.design.counters.R

/**
 * Форматтер значения счётчика.
 */
sealed class Formatter {

    /** Отформатировать значение счётчика [count]. */
    abstract fun format(count: Int): String

    /**
     * Форматтер с международными сокращениями больших чисел (тысячи, миллионы, ...).
     *
     * @param useSmallNumbersGrouping сокращать ли и числа до десяти тысяч.
     */
    class InternationalFormatter(
        private val context: Context,
        private val useSmallNumbersGrouping: Boolean = true
    ) : Formatter() {

        override fun format(count: Int): String {
            // Converting to Long before abs keeps Int.MIN_VALUE from staying negative. The sign is
            // added back as a prefix.
            val value = abs(count.toLong())
            // With grouping on, abbreviation starts at 1,000. With grouping off, it starts at
            // 10,000, so 5,000 prints as "5000".
            val threshold = if (useSmallNumbersGrouping) THOUSAND else TEN_THOUSAND
            val sign = if (count < 0) "-" else ""
            return when {
                // Branches run from the largest unit down, and integer division truncates. For
                // example, 1,999,999 passes 1 to the million string.
                value >= TRILLION -> sign + context.getString(R.string.design_counters_trillion_formatter_reduction, value / TRILLION)
                value >= BILLION -> sign + context.getString(R.string.design_counters_billion_formatter_reduction, value / BILLION)
                value >= MILLION -> sign + context.getString(R.string.design_counters_million_formatter_reduction, value / MILLION)
                value >= threshold -> sign + context.getString(R.string.design_counters_thousand_formatter_reduction, value / THOUSAND)
                else -> count.toString()
            }
        }
    }

    /**
     * Форматтер, ограничивающий значение сотней: больше 99 отображается как «99+».
     */
    /** Форматирование значения функцией [formatFunction]. */
    class CustomFormatter(private val formatFunction: (Int) -> String) : Formatter() {
        override fun format(count: Int): String = formatFunction(count)
    }

    object HundredFormatter : Formatter() {
        /**
         * 100 becomes "99+" and 99 stays "99". Zero and negative values print unchanged.
         */
        override fun format(count: Int): String = if (count > MAX_HUNDRED) "$MAX_HUNDRED+" else count.toString()
    }

    private companion object {
        const val MAX_HUNDRED = 99
        const val THOUSAND = 1_000L
        const val TEN_THOUSAND = 10_000L
        const val MILLION = 1_000_000L
        const val BILLION = 1_000_000_000L
        const val TRILLION = 1_000_000_000_000L
    }
}
