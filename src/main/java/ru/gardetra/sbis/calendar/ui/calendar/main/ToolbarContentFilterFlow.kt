/*
 * Wraps a flow of calendar tab lists as a new flow that keeps the order of emitted values.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.ui.calendar.main.contract.CalendarViewModelTab

// Passes on only non-empty tab lists
internal class ToolbarContentFilterFlow(private val flow: Flow<List<CalendarViewModelTab>>) : Flow<List<CalendarViewModelTab>> {
    /**
     * Each collect starts a fresh collection of the wrapped flow, and emit suspends it until the
     * collector has handled the list.
     */
    override suspend fun collect(collector: FlowCollector<List<CalendarViewModelTab>>) =
        flow.collect { list ->
            if (list.isNotEmpty()) {
                collector.emit(list)
            }
        }
}
