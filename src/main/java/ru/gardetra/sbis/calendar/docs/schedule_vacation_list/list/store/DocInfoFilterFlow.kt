/*
 * Wraps a CreateVSChangeResult flow so that collecting it collects the source through
 * DocInfoFilterCollector. Downstream collectors then see only results that have docInfo.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.wtm_doc.generated.CreateVSChangeResult

class DocInfoFilterFlow(
    private val flow: Flow<CreateVSChangeResult>
) : Flow<CreateVSChangeResult> {
    override suspend fun collect(collector: FlowCollector<CreateVSChangeResult>) {
        flow.collect(DocInfoFilterCollector(collector))
    }
}
