/*
 * Collector wrapper that passes a (list, flag) pair downstream only when its flag is true and
 * drops the rest without a trace.
 */
package ru.gardetra.sbis.calendar.calendar_map.presentation.view

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap

/**
 * Обработчик значений потока [FilteredActivitiesFlow].
 */
internal class FilteredActivitiesCollector(
    private val collector: FlowCollector<Pair<List<ActivityOnMap>, Boolean>>
) : FlowCollector<Pair<List<ActivityOnMap>, Boolean>> {

    override suspend fun emit(value: Pair<List<ActivityOnMap>, Boolean>) {
        // Example: (activities, false) is skipped and emits nothing, while (activities, true) is
        // forwarded unchanged with its flag still attached.
        if (value.second) {
            collector.emit(value)
        }
    }
}
