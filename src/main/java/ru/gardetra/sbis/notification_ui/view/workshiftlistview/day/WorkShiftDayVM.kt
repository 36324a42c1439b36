/*
 * Holds the display data for one day row: date, titles, shift, duration, schedule and event types,
 * and an extra top padding. equals compares all nine fields, using CommonUtils.equals for the
 * three nullable CharSequence titles. hashCode folds the same nine fields with the multiplier 31
 * and counts a null title as 0. Several fields are var and take part in both methods, so changing
 * one after the object is stored in a hashed collection changes its hash.
 */
package ru.gardetra.sbis.notification_ui.view.workshiftlistview.day

import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.notification_ui.data.viewmodel.workshift.WorkShiftEventType
import ru.gardetra.sbis.notification_ui.data.viewmodel.workshift.WorkShiftScheduleType
import ru.gardetra.sbis.notification_ui.view.workshiftlistview.time.data.WorkingShift
import java.util.Date

class WorkShiftDayVM(
    val shiftStartDate: Date,
    var dayOfMonthTitle: CharSequence?,
    var dayOfWeekTitle: CharSequence?,
    val workShift: WorkingShift,
    var durationTitle: CharSequence?,
    val scheduleType: WorkShiftScheduleType,
    val eventType: WorkShiftEventType,
    var additionalTopPadding: Int = 0,
    val durationValue: Long = 0L
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WorkShiftDayVM

        if (shiftStartDate != other.shiftStartDate) return false
        if (!CommonUtils.equals(dayOfMonthTitle, other.dayOfMonthTitle)) return false
        if (!CommonUtils.equals(dayOfWeekTitle, other.dayOfWeekTitle)) return false
        if (workShift != other.workShift) return false
        if (!CommonUtils.equals(durationTitle, other.durationTitle)) return false
        if (scheduleType != other.scheduleType) return false
        if (eventType != other.eventType) return false
        // additionalTopPadding is part of equality, so two days that differ only in spacing are
        // not equal.
        if (additionalTopPadding != other.additionalTopPadding) return false
        if (durationValue != other.durationValue) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step is result = 31 * result + fieldHash, e.g. a previous result 2 and a null title
        // give 62.
        var result = shiftStartDate.hashCode()
        result = 31 * result + (dayOfMonthTitle?.hashCode() ?: 0)
        result = 31 * result + (dayOfWeekTitle?.hashCode() ?: 0)
        result = 31 * result + workShift.hashCode()
        result = 31 * result + (durationTitle?.hashCode() ?: 0)
        result = 31 * result + scheduleType.hashCode()
        result = 31 * result + eventType.hashCode()
        result = 31 * result + additionalTopPadding
        result = 31 * result + durationValue.hashCode()
        return result
    }

}
