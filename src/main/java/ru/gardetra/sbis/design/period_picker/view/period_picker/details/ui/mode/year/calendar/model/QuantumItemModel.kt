/*
 * Describes every cell of the year calendar as one sealed, parcelable type: each quantum knows its
 * year, its first month in Calendar numbering (January is 0), whether it is in range, and its
 * selection. startDate and endDate are computed on each read from year, month and monthCount, so
 * each subtype only fixes how many months it spans. YearModel also carries the month, quarter and
 * half-year lists shown in its row, and fixes its first month to January.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model

import android.os.Parcelable
import java.util.Calendar
import java.util.GregorianCalendar
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.drawables.models.QuantumSelection

/**
 * Квант календаря годов: год, полугодие, квартал или месяц.
 *
 * @property year год кванта.
 * @property month первый месяц кванта.
 * @property isRangePart входит ли квант в отображаемый диапазон дат (доступен для выбора).
 * @property quantumSelection выделение кванта.
 */
internal sealed class QuantumItemModel : Parcelable {
    abstract val year: Int
    /**
     * For example, endDate for a quarter starting at month 9 builds month 9 + 3 - 1 = 11
     * (December) and moves to its last day, giving 31 December.
     */
    abstract val month: Int
    /**
     * The property is mutable so a model can be moved in or out of range in place; because data
     * classes include it in equals, changing it also changes equality.
     */
    abstract var isRangePart: Boolean
    abstract val quantumSelection: QuantumSelection

    /** Количество месяцев в кванте. */
    abstract val monthCount: Int

    /** Первый день кванта. */
    val startDate: Calendar
        get() = GregorianCalendar(year, month, 1)

    /** Последний день кванта. */
    val endDate: Calendar
        get() = GregorianCalendar(year, month + monthCount - 1, 1).apply {
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        }

    /** Год в строке годов. */
    @Parcelize
    data class YearLabelModel(
        override val year: Int,
        override val month: Int = Calendar.JANUARY,
        override var isRangePart: Boolean = true,
        var isMarked: Boolean = false,
        override val quantumSelection: QuantumSelection = QuantumSelection()
    ) : QuantumItemModel() {
        /**
         * Not written to the parcel; when a model is recreated, the initializer sets the constant
         * again.
         */
        @IgnoredOnParcel
        override val monthCount: Int = 12
    }

    /** Месяц. */
    @Parcelize
    data class MonthModel(
        override val year: Int,
        override val month: Int,
        override var isRangePart: Boolean = true,
        override val quantumSelection: QuantumSelection = QuantumSelection()
    ) : QuantumItemModel() {
        @IgnoredOnParcel
        override val monthCount: Int = 1
    }

    /** Квартал. */
    @Parcelize
    data class QuarterModel(
        override val year: Int,
        override val month: Int,
        override var isRangePart: Boolean = true,
        override val quantumSelection: QuantumSelection = QuantumSelection()
    ) : QuantumItemModel() {
        @IgnoredOnParcel
        override val monthCount: Int = 3
    }

    /** Полугодие. */
    @Parcelize
    data class HalfYearModel(
        override val year: Int,
        override val month: Int,
        override var isRangePart: Boolean = true,
        override val quantumSelection: QuantumSelection = QuantumSelection()
    ) : QuantumItemModel() {
        @IgnoredOnParcel
        override val monthCount: Int = 6
    }

    /** Год с месяцами, кварталами и полугодиями. */
    @Parcelize
    data class YearModel(
        override val year: Int,
        val months: List<MonthModel>,
        val quarters: List<QuarterModel>,
        val halfYears: List<HalfYearModel>,
        override var isRangePart: Boolean = true,
        override val quantumSelection: QuantumSelection = QuantumSelection()
    ) : QuantumItemModel() {
        /**
         * YearModel's month is not a constructor parameter, so it is always January and is not
         * written to the parcel.
         */
        @IgnoredOnParcel
        override val month: Int = Calendar.JANUARY

        @IgnoredOnParcel
        override val monthCount: Int = 12
    }
}
