/*
 * Turns a flow of (activity list, flag) pairs into a flow of lists alone, by collecting the source
 * through an ActivitiesCollector that strips the flag.
 */
package ru.gardetra.sbis.calendar.calendar_map.presentation.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap

/**
 * Поток, отдающий списки активностей из пар (список, флаг).
 */
internal class ActivitiesFlow(private val flow: Flow<Pair<List<ActivityOnMap>, Boolean>>) : Flow<List<ActivityOnMap>> {

    override suspend fun collect(collector: FlowCollector<List<ActivityOnMap>>) {
        // Each collect call collects the source again with its own adapter, and nothing is cached
        // between collectors.
        flow.collect(ActivitiesCollector(collector))
    }
}
