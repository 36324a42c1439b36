package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPoint

/**
 * Поток данных, позволяющий трансформировать [Flow] пар, вторым элементом которых является [MapPoint],
 * в поток типа [MapPoint]
 */
private class PairSecondFlow(private val source: Flow<Pair<*, MapPoint>>): Flow<MapPoint> {
    /**
     * Each collection subscribes to the source again and forwards only the second element of every
     * pair, in order.
     */
    override suspend fun collect(collector: FlowCollector<MapPoint>) {
        source.collect(PairSecondCollector(collector))
    }
}
