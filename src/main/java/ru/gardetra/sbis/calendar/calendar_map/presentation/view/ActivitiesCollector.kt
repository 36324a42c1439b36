/*
 * Adapts a collector of plain activity lists so that it accepts (list, flag) pairs, and hands on
 * only the list.
 */
package ru.gardetra.sbis.calendar.calendar_map.presentation.view

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap

/**
 * Обработчик значений потока [ActivitiesFlow].
 */
internal class ActivitiesCollector(
    private val collector: FlowCollector<List<ActivityOnMap>>
) : FlowCollector<Pair<List<ActivityOnMap>, Boolean>> {

    override suspend fun emit(value: Pair<List<ActivityOnMap>, Boolean>) {
        // The Boolean is thrown away here, so any filtering by the flag has to happen upstream.
        collector.emit(value.first)
    }
}
