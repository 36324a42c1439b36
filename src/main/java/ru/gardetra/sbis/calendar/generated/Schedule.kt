/*
 * Holds a schedule's planned and actual work times, violations, shift regime and workplace as a
 * mutable parcelable data class; null times mean the value is absent.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Schedule(
    var planWorkIntervals: ArrayList<PlanWorkIntervalDto> = arrayListOf(),
    var planStartTime: Long? = null,
    var planEndTime: Long? = null,
    var factStartTime: Long? = null,
    var factEndTime: Long? = null,
    var factWorkTime: Long? = null,
    var overtime: Long? = null,
    var isWorkday: Boolean = false,
    var violationList: ArrayList<Violation> = arrayListOf(),
    var regimeType: ShiftRegimeTypeDto = ShiftRegimeTypeDto.FIXED,
    var name: String? = null,
    var workplace: WorkplaceType = WorkplaceType.UNKNOWN,
    var homeWorkTimeMinutes: Long = 0,
) : Parcelable
