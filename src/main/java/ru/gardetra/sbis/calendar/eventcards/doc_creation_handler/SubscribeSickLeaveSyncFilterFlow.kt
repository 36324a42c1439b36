/*
 * A flow of SlActionResult that wraps each collection in SubscribeSickLeaveSyncFilterCollector, so
 * downstream receives only results that report an error code or message.
 */
package ru.gardetra.sbis.calendar.eventcards.doc_creation_handler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.wtm_doc.generated.SlActionResult

/**
 * Реализация [Flow], предназначенного для фильтрации результата создания подписки.
 */
class SubscribeSickLeaveSyncFilterFlow(
    private val flow: Flow<SlActionResult>,
) : Flow<SlActionResult> {
    override suspend fun collect(collector: FlowCollector<SlActionResult>) {
        // Each collect call starts a separate upstream collection, and filtered-out successes
        // produce no emission.
        flow.collect(SubscribeSickLeaveSyncFilterCollector(collector))
    }
}
