/*
 * Holds the display data for one day row of the shift list and gives it value equality over all
 * nine constructor properties, so two instances built from the same data compare equal and hash
 * alike. The three nullable titles are compared through CommonUtils.equals; every other property
 * is compared with its own equals. The mutable titles and padding also feed equals and hashCode,
 * so changing them after an instance is put into a hash-based collection changes its hash.
 */
package ru.gardetra.sbis.notification.view.workshiftlistview

import java.util.Date

import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.notification.data.viewmodel.workshift.WorkShiftEventType
import ru.gardetra.sbis.notification.data.viewmodel.workshift.WorkShiftScheduleType
import ru.gardetra.sbis.shift_hours.data.WorkingShift

/**
 * Модель для отображения информации о смене, представляющей отдельный день в списке.
 */
class WorkShiftDayVM(
    val shiftStartDate: Date,
    var dayOfMonthTitle: CharSequence?,
    var dayOfWeekTitle: CharSequence?,
    val workShift: WorkingShift,
    var durationTitle: CharSequence?,
    val scheduleType: WorkShiftScheduleType,
    val eventType: WorkShiftEventType,
    var additionalTopPadding: Int = 0,
    val durationValue: Long = 0
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // A null argument or an object of another runtime class is never equal.
        if (javaClass != other?.javaClass) return false

        // The smart cast lets the checks below read the other instance's properties.
        other as WorkShiftDayVM

        if (shiftStartDate != other.shiftStartDate) return false

        if (!CommonUtils.equals(dayOfMonthTitle, other.dayOfMonthTitle)) return false
        if (!CommonUtils.equals(dayOfWeekTitle, other.dayOfWeekTitle)) return false
        if (workShift != other.workShift) return false
        if (!CommonUtils.equals(durationTitle, other.durationTitle)) return false
        if (scheduleType != other.scheduleType) return false
        if (eventType != other.eventType) return false
        if (additionalTopPadding != other.additionalTopPadding) return false
        return durationValue == other.durationValue
    }

    /**
     * Each property folds in as result = 31 * result + hash; for two hashes 1 and 2 that gives 31
     * * 1 + 2 = 33.
     */
    override fun hashCode(): Int {
        var result = shiftStartDate.hashCode()
        // A null title adds 0, matching equals, where null titles can be equal.
        result = 31 * result + (dayOfMonthTitle?.hashCode() ?: 0)
        result = 31 * result + (dayOfWeekTitle?.hashCode() ?: 0)
        result = 31 * result + workShift.hashCode()
        result = 31 * result + (durationTitle?.hashCode() ?: 0)
        result = 31 * result + scheduleType.hashCode()
        result = 31 * result + eventType.hashCode()
        result = 31 * result + additionalTopPadding
        // Long.hashCode mixes the high and low 32 bits; for durationValue 5 it yields 5.
        result = 31 * result + durationValue.hashCode()
        return result
    }
}
