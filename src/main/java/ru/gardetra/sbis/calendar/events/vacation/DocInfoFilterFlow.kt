/*
 * Wraps an upstream flow so that collecting it yields only results whose docInfo is non-null.
 */
package ru.gardetra.sbis.calendar.events.vacation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.wtm_doc.generated.CreateVSChangeResult

class DocInfoFilterFlow(
    private val flow: Flow<CreateVSChangeResult>
) : Flow<CreateVSChangeResult> {

    override suspend fun collect(collector: FlowCollector<CreateVSChangeResult>) {
        // Each collect call starts a new upstream collection, and no values are cached.
        flow.collect(DocInfoFilterCollector(collector))
    }
}
