package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPoint

/**
 * Коллектор пар, вторым элементом которых является [MapPoint],
 * передающий в [FlowCollector] второй объект из пары, по сути коллектор из [Flow], содержащего в себе
 * [Pair], в поток данных, содержащий объекты типа [ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPoint]
 */
internal class PairSecondCollector(private val collector: FlowCollector<MapPoint>):
    FlowCollector<Pair<*, MapPoint>> {

    /**
     * The first element is dropped. This suspends until the downstream collector has handled the
     * point, so back-pressure passes through.
     */
    override suspend fun emit(value: Pair<*, MapPoint>) {
        collector.emit(value.second)
    }
}
