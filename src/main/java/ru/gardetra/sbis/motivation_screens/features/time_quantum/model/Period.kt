package ru.gardetra.sbis.motivation_screens.features.time_quantum.model

import android.content.Context
import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.motivation.generated.TimeQuantum
import ru.gardetra.sbis.motivation.generated.TimeQuantumType
import ru.gardetra.sbis.motivation_screens.features.common.getNextDay
import ru.gardetra.sbis.motivation_screens.features.common.getPreviousDay
import ru.gardetra.sbis.motivation_screens.features.common.hasDifferentYearThan
import ru.gardetra.sbis.motivation_screens.features.common.isHalfYear
import ru.gardetra.sbis.motivation_screens.features.common.isQuarter

@Parcelize
sealed class Period : Parcelable {

    abstract val startDate: Date

    abstract val endDate: Date

    /**
     * The day after endDate lies in the next period, and the subclass constructor widens it to
     * that period's full bounds; getPreviousPeriod does the same with the day before startDate.
     */
    fun getNextPeriod() = createPeriodInstance(endDate.getNextDay())

    fun getPreviousPeriod() = createPeriodInstance(startDate.getPreviousDay())

    abstract fun createPeriodInstance(initialDate: Date): Period

    abstract val controllerType: TimeQuantumType

    abstract fun toShow(context: Context): CharSequence

    /**
     * Equality needs the same kind and the same bounds, so a Day and a Month are never equal even
     * if their dates coincide.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Period) return false

        if (controllerType != other.controllerType) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false

        return true
    }

    /**
     * Hashes the same three fields that equals compares, so equal periods always produce equal
     * hash codes.
     */
    override fun hashCode(): Int {
        var result = startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + controllerType.hashCode()
        return result
    }

    override fun toString(): String =
        "Period(startDate=$startDate, endDate=$endDate, controllerType=$controllerType)"

    fun toController() = TimeQuantum(startDate, controllerType)

    companion object {
        // Branch order matters: a single day also lies within one month, so Day is tested before
        // Month. A range spanning two years yields null, and any same-year range that matches no
        // narrower branch becomes a Year. Only startDate is passed on, so the end date is
        // recomputed from the chosen kind.
        fun recognize(startDate: Date, endDate: Date): Period? =
            when {
                startDate.hasDifferentYearThan(endDate) -> null
                BaseDateUtils.isTheSameDay(startDate, endDate) -> Day(startDate)
                BaseDateUtils.isSameMonth(startDate, endDate) -> Month(startDate)
                isQuarter(startDate, endDate) -> Quarter(startDate)
                isHalfYear(startDate, endDate) -> HalfYear(startDate)
                else -> Year(startDate)
            }
    }
}
