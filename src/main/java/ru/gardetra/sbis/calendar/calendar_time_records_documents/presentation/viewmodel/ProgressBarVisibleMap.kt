/*
 * Maps stub-content items to progress-bar visibility flags by collecting the upstream flow through
 * a ProgressBarVisibleMapCollector. Each call to collect starts a new collection of the upstream
 * flow.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.stubview.StubViewContent

internal class ProgressBarVisibleMap(private val upstream: Flow<BaseItem<StubViewContent>>,
                                    private val model: TimeRecordsDocumentsListViewModel) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ProgressBarVisibleMapCollector(collector, model))
    }
}
