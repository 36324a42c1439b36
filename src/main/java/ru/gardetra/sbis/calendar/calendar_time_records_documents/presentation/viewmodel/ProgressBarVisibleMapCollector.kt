/*
 * Turns each stub-content item into a visibility flag that is true only when the item carries data
 * and the view model's adapter is empty.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.stubview.StubViewContent

internal class ProgressBarVisibleMapCollector(private val collector: FlowCollector<Boolean>, private val model: TimeRecordsDocumentsListViewModel) : FlowCollector<BaseItem<StubViewContent>> {
        override suspend fun emit(emitItem: BaseItem<StubViewContent>) {
            // The adapter size is read again on every emit, so the flag follows the adapter's
            // current state.
            collector.emit(emitItem.getData() != null && model.adapter.size() == 0)
        }
    }
