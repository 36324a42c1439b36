package ru.gardetra.sbis.edo.additional_fields.mode.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import ru.gardetra.sbis.edo.additional_fields.vm.item.DatePeriodPickedEvent

/**
 * Flow, пропускающий из исходного потока только события [DatePeriodPickedEvent].
 */
internal class DatePeriodPickedEventFlow(
    upstream: Flow<Any?>
) : Flow<DatePeriodPickedEvent> by upstream.filterIsInstance<DatePeriodPickedEvent>()
