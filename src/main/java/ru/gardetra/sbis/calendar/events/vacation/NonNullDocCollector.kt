/*
 * Wraps a document collector, forwarding each non-null emitted document and dropping nulls, so the
 * wrapped collector never sees null.
 */
package ru.gardetra.sbis.calendar.events.vacation

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.wtm_doc.generated.DocInfoDto

internal class NonNullDocCollector(
        private val collector: FlowCollector<DocInfoDto>) : FlowCollector<DocInfoDto?> {

    override suspend fun emit(doc: DocInfoDto?) {
        if (doc != null) {
            collector.emit(doc)
        }
    }
}
