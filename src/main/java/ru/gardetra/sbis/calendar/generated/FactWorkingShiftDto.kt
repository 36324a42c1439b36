/*
 * Holds one person's actual working shift for a single date as a mutable Parcelable value, whose
 * parcel code is generated by Parcelize.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Only uuid, personUuid and date must be given; the other fields default to a usual event,
 * workday, fixed regime and default-constructed draw and time block data.
 */
@Keep
@Parcelize
data class FactWorkingShiftDto(
    var uuid: UUID,
    var personUuid: UUID,
    var date: Date,
    var type: EventType = EventType.USUAL,
    var drawInfo: EventTypeDrawInfo = EventTypeDrawInfo(),
    var productionCalendarDayType: ProductionCalendarDayType = ProductionCalendarDayType.WORKDAY,
    var shiftType: ShiftRegimeTypeDto = ShiftRegimeTypeDto.FIXED,
    var timeBlockData: FactWorkTimeBlockDataDto = FactWorkTimeBlockDataDto(),
) : Parcelable
