/*
 * Parcelable report row with title, duration, indent flag and style; each property has a default,
 * so a no-argument construction works.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TimesheetItemDto(
    var title: String = "",
    var duration: WorkingTimeStatisticsItemDurationDto = WorkingTimeStatisticsItemDurationDto(),
    var needIndent: Boolean = false,
    var style: TimesheetItemStyle = TimesheetItemStyle.ACCENT,
) : Parcelable
