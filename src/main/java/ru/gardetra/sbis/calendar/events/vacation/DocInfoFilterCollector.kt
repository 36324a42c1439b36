/*
 * Forwards to the wrapped collector only those CreateVSChangeResult values whose docInfo is
 * non-null, and silently drops every other value.
 */
package ru.gardetra.sbis.calendar.events.vacation

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.wtm_doc.generated.CreateVSChangeResult

class DocInfoFilterCollector(
    private val collector: FlowCollector<CreateVSChangeResult>
) : FlowCollector<CreateVSChangeResult> {

    override suspend fun emit(value: CreateVSChangeResult) {
        if (value.docInfo != null) collector.emit(value)
    }
}
