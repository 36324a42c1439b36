package ru.gardetra.sbis.calendar.events.timeoff

import org.joda.time.LocalDateTime
import ru.gardetra.sbis.common.rx.RxContainer

/**
 * Мапер пары дат [RxContainer] и дополнительной пары значений в [Triple], подставляющий дату по умолчанию вместо пустых дат.
 */
private class PeriodWithDefaults(
    private val defaultDate: LocalDateTime,
) : (
    startDate: RxContainer<LocalDateTime?>,
    endDate: RxContainer<LocalDateTime?>,
    editType: Pair<String, Boolean>,
) -> Triple<LocalDateTime, LocalDateTime, Pair<String, Boolean>> {

    /**
     * Each empty date is replaced separately; both empty gives (defaultDate, defaultDate), and
     * editType passes through unchanged.
     */
    override fun invoke(
        startDate: RxContainer<LocalDateTime?>,
        endDate: RxContainer<LocalDateTime?>,
        editType: Pair<String, Boolean>,
    ) = Triple(
        startDate.value ?: defaultDate,
        endDate.value ?: defaultDate,
        editType
    )
}
