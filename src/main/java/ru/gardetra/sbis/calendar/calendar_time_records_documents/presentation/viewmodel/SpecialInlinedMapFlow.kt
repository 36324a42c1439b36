/*
 * Wraps any flow so that collecting it passes each upstream value through
 * SpecialInlinedMapCollector, producing stub items.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.stubview.StubViewContent

internal class SpecialInlinedMapFlow(
    private val flow: Flow<*>,
    private val viewModel: TimeRecordsDocumentsListViewModel,
) : Flow<BaseItem<StubViewContent>> {

    override suspend fun collect(collector: FlowCollector<BaseItem<StubViewContent>>) {
        // Each collect call builds a new mapping collector, so the upstream flow is collected once
        // per downstream collector.
        flow.collect(SpecialInlinedMapCollector(collector = collector, viewModel = viewModel))
    }
}
