/*
 * Parcelable record of one position's name, hire and dismissal dates, and timesheet entries.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.ArrayList
import java.util.Date

/**
 * Either date may be null; each instance gets its own empty, mutable ArrayList by default.
 */
@Keep
@Parcelize
data class PositionTimesheetDto(var positionName: String = "", var hireDate: Date? = null, var dismissalDate: Date? = null, var timesheetItemList: ArrayList<TimesheetItemDto> = ArrayList()) : Parcelable
