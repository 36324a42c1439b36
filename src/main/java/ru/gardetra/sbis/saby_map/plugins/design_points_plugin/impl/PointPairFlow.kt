/*
 * Re-emits only selections that carry a point, as the point paired with its programmatic flag.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPoint

/**
 * Flow that transforms [MapSelectablePointsWithRoutesPluginImpl.PointSelection] to a pair where [MapPoint] is not null
 */
internal class PointPairFlow(private val source: Flow<MapSelectablePointsWithRoutesPluginImpl.PointSelection>) :
    Flow<Pair<MapPoint, Boolean>> {

    /**
     * Each collector starts its own collection of the source, and a null-point selection, such as
     * a deselect sends, is dropped rather than emitted.
     */
    override suspend fun collect(collector: FlowCollector<Pair<MapPoint, Boolean>>) {
        source.collect {
            val point = it.point
            if (point != null) {
                collector.emit(point to it.isProgrammatic)
            }
        }
    }
}
