/*
 * Flow that puts a document-info filter in front of every downstream collector of the upstream
 * flow.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.wtm_doc.generated.CreateVSChangeResult

/** Заменяет коллектор downstream на фильтрующую обёртку. */
internal class VSChangeFilterFlow(
    private val upstream: Flow<CreateVSChangeResult>
) : Flow<CreateVSChangeResult> {
    /**
     * Each `collect` call makes a new filter and collects upstream again.
     */
    override suspend fun collect(collector: FlowCollector<CreateVSChangeResult>) =
        upstream.collect(VSChangeFilterCollector(collector))
}
