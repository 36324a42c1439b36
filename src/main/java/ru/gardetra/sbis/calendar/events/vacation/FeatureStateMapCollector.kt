/*
 * Maps each feature info to a Boolean for the downstream collector, so a null or false state
 * becomes false.
 */
package ru.gardetra.sbis.calendar.events.vacation

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.feature_ctrl.SbisFeatureInfo

internal class FeatureStateMapCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<SbisFeatureInfo> {

    override suspend fun emit(value: SbisFeatureInfo) = collector.emit(value.state == true)
}
