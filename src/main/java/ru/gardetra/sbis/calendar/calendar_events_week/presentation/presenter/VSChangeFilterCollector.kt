/*
 * Collector wrapper that forwards a `createVSChange` result only when it has document info. All
 * other results are dropped without a signal.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.wtm_doc.generated.CreateVSChangeResult

/** Пропускает в нижележащий коллектор только результаты с информацией о документе. */
internal class VSChangeFilterCollector(
    private val collector: FlowCollector<CreateVSChangeResult>
) : FlowCollector<CreateVSChangeResult> {
    override suspend fun emit(value: CreateVSChangeResult) {
        // Dropped values never reach the downstream collector.
        if (value.docInfo != null) {
            collector.emit(value)
        }
    }
}
