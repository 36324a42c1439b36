package ru.gardetra.sbis.edo.additional_fields.mode.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import ru.gardetra.sbis.edo.additional_fields.vm.item.BooleanPickedEvent

/**
 * Flow, пропускающий из исходного потока только события [BooleanPickedEvent].
 */
internal class BooleanPickedEventFlow(
    upstream: Flow<Any?>
) : Flow<BooleanPickedEvent> by upstream.filterIsInstance<BooleanPickedEvent>()
