/*
 * Flow of (activity list, flag) pairs that keeps only the pairs whose flag is true, by collecting
 * the source through a FilteredActivitiesCollector. Its output matches the input type of
 * ActivitiesFlow, which can then drop the flag.
 */
package ru.gardetra.sbis.calendar.calendar_map.presentation.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap

/**
 * Фильтрующий поток.
 * Перенаправляет только значения, у которых установлен флаг.
 */
internal class FilteredActivitiesFlow(
    private val flow: Flow<Pair<List<ActivityOnMap>, Boolean>>
) : Flow<Pair<List<ActivityOnMap>, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Pair<List<ActivityOnMap>, Boolean>>) {
        // The source flow's completion and exceptions reach the caller unchanged, and only emitted
        // values are filtered.
        flow.collect(FilteredActivitiesCollector(collector))
    }
}
