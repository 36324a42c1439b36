/*
 * Adapts a flow of grouped responses into a flow of day lists, delegating the per-response
 * filtering to DaysNotNullCollector.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import java.util.ArrayList

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.generated.Day2
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Поток дней первой группы из ответов исходного [Flow]; ответы без дней пропускаются.
 */
class DaysNotNullFlow(private val flow: Flow<ListResult<GroupOfDays>>) : Flow<ArrayList<Day2>> {
    override suspend fun collect(collector: FlowCollector<ArrayList<Day2>>) {
        // Nothing runs until collect is called, and each call starts a new collection of the
        // source flow.
        flow.collect(DaysNotNullCollector(collector))
    }

}
