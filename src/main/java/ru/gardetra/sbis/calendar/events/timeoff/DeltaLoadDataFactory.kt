/*
 * Packs a selected period, the all-day flag, the current delta and the creation type into one
 * TimeOffDeltaLoadData snapshot, shaped as a four-argument function so it can serve as a combiner.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import org.joda.time.LocalDateTime
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.wtm_doc.generated.TimeOffCreationType
import ru.gardetra.sbis.wtm_doc.generated.TimeOffType

/**
 * Слепок данных для обновления.
 */
internal object DeltaLoadDataFactory : (Pair<LocalDateTime, LocalDateTime>, Boolean, RxContainer<Long>,
    TimeOffCreationType) -> TimeOffViewModel.TimeOffDeltaLoadData {

    override fun invoke(
        periodOfTimeOff: Pair<LocalDateTime, LocalDateTime>, allDay: Boolean, deltaRxContainer: RxContainer<Long>,
        creationType: TimeOffCreationType
    ): TimeOffViewModel.TimeOffDeltaLoadData {
        // The creation type is reduced to whether its type is WORKING_OFF; delta is the
        // container's current value, copied as is.
        return TimeOffViewModel.TimeOffDeltaLoadData(
            startTime = periodOfTimeOff.first,
            endTime = periodOfTimeOff.second,
            allDay = allDay,
            timeOffWorkingOff = creationType.type == TimeOffType.WORKING_OFF,
            delta = deltaRxContainer.value
        )
    }
}
