package ru.gardetra.sbis.edo.additional_fields.mode.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import ru.gardetra.sbis.edo.additional_fields.vm.item.DatePickedEvent

/**
 * Flow, пропускающий из исходного потока только события [DatePickedEvent].
 */
internal class DatePickedEventFlow(
    upstream: Flow<Any?>
) : Flow<DatePickedEvent> by upstream.filterIsInstance<DatePickedEvent>()
