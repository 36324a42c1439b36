/*
 * Holds one planned work interval with its times, shift details and lunch breaks, which can be
 * passed between Android components as a Parcelable.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Built with no arguments, all three time fields are null, the lunch list is empty and the shift
 * type is MORNING_SHIFT.
 */
@Keep
@Parcelize
data class PlanWorkIntervalDto(
    var planStartTime: Long? = null,
    var planEndTime: Long? = null,
    var planWorkTime: Long? = null,
    var isMainWork: Boolean = false,
    var organizationName: String? = null,
    var shiftName: String? = null,
    var planLunchIntervals: ArrayList<PlanLunchIntervalDto> = arrayListOf(),
    var shiftTypeDto: PlanWorkIntervalTypeDto = PlanWorkIntervalTypeDto.MORNING_SHIFT
) : Parcelable
