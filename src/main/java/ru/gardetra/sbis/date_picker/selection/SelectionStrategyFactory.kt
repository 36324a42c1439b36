/*
 * Maps each picker type to a SelectionStrategy that turns day and period clicks into a new
 * selected Period within minDate..maxDate, checking days through the shared Validator. The caller
 * passes in the current selection and keeps what comes back. On an invalid click, each strategy
 * returns current unchanged. isFinal then tells whether the result closes the picker without
 * confirmation.
 */
package ru.gardetra.sbis.date_picker.selection

import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.date_picker.PeriodHelper
import ru.gardetra.sbis.date_picker.PickerType
import ru.gardetra.sbis.date_picker.Validator
import ru.gardetra.sbis.date_picker.toDay
import java.util.Calendar

/**
 * Создаёт правила выбора [SelectionStrategy] для типа пикера.
 */
class SelectionStrategyFactory(
    private val periodHelper: PeriodHelper,
    private val validator: Validator
) {

    /**
     * Правила выбора для типа [type] в границах [minDate]..[maxDate].
     */
    fun create(type: PickerType, minDate: Calendar, maxDate: Calendar): SelectionStrategy = when (type) {
        // DATE and DATE_ONCE select days the same way and differ only in isFinal.
        PickerType.DATE -> DateStrategy(validator, minDate, maxDate, isOnce = false)
        PickerType.DATE_ONCE -> DateStrategy(validator, minDate, maxDate, isOnce = true)
        PickerType.MONTH_ONCE -> MonthStrategy(periodHelper, validator, minDate, maxDate)
        PickerType.PERIOD -> PeriodStrategy(validator, minDate, maxDate)
    }

    /** Одна дата. */
    private class DateStrategy(
        private val validator: Validator,
        private val minDate: Calendar,
        private val maxDate: Calendar,
        private val isOnce: Boolean
    ) : SelectionStrategy {

        /**
         * A valid day becomes a one-day Period with both ends set to day.toDay().
         */
        override fun onDayClick(current: Period?, day: Calendar): Period? =
            if (validator.isValid(day, minDate, maxDate)) Period(day.toDay(), day.toDay()) else current

        /**
         * Month, quarter, half-year and year clicks leave the selection as it is.
         */
        override fun onPeriodClick(current: Period?, period: Period): Period? = current

        override fun isFinal(period: Period?): Boolean = isOnce && period?.dateFrom != null
    }

    /** Один месяц. */
    private class MonthStrategy(
        private val periodHelper: PeriodHelper,
        private val validator: Validator,
        private val minDate: Calendar,
        private val maxDate: Calendar
    ) : SelectionStrategy {

        override fun onDayClick(current: Period?, day: Calendar): Period? =
            if (validator.isValid(day, minDate, maxDate)) {
                // Calendar.MONTH is zero-based, so a valid click on 15 March asks
                // periodHelper.month for index 2 of that year.
                periodHelper.month(day.get(Calendar.YEAR), day.get(Calendar.MONTH))
            } else {
                current
            }

        override fun onPeriodClick(current: Period?, period: Period): Period? {
            // Only the period's start date is validated and used. A period without a start date
            // keeps current.
            val from = period.dateFrom ?: return current
            return onDayClick(current, from)
        }

        /**
         * Any selection with a start date ends the picker.
         */
        override fun isFinal(period: Period?): Boolean = period?.dateFrom != null
    }

    /**
     * Период: первое нажатие на день начинает период, второе - завершает его; нажатие на месяц,
     * квартал, полугодие или год выбирает его целиком.
     */
    private class PeriodStrategy(
        private val validator: Validator,
        private val minDate: Calendar,
        private val maxDate: Calendar
    ) : SelectionStrategy {

        override fun onDayClick(current: Period?, day: Calendar): Period? {
            if (!validator.isValid(day, minDate, maxDate)) return current
            val picked = day.toDay()
            val from = current?.dateFrom
            // A new open period starts when nothing is chosen or the last period is already
            // closed. current is non-null in the dateTo check because from was read from it. For
            // example, clicks on the 10th, the 5th and then the 20th give (10, null), then (5,
            // 10), then (20, null).
            return if (from == null || current.dateTo != null) {
                Period(picked, null)
            } else if (picked.before(from)) {
                Period(picked, from)
            } else {
                Period(from, picked)
            }
        }

        /**
         * Whole periods are clipped to the bounds by validator.limit. When it returns null, the
         * current selection stays.
         */
        override fun onPeriodClick(current: Period?, period: Period): Period? =
            validator.limit(period, minDate, maxDate) ?: current

        /**
         * Selection never finishes by itself in this mode.
         */
        override fun isFinal(period: Period?): Boolean = false
    }
}
