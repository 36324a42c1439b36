/*
 * Pairs an event with its duration entry in one Parcelable record.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Only event is required; duration defaults to a new empty duration object.
 */
@Keep
@Parcelize
data class EventInStatisticsDto constructor(
    var event: EventDto,
    var duration: WorkingTimeStatisticsItemDurationDto = WorkingTimeStatisticsItemDurationDto()
) : Parcelable
