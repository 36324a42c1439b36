/*
 * Exposes a feature-info flow as a flow of Booleans by collecting upstream through
 * FeatureStateMapCollector, which treats only a state of true as enabled.
 */
package ru.gardetra.sbis.calendar.events.vacation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.feature_ctrl.SbisFeatureInfo

internal class FeatureStateMapFlow(
    private val flow: Flow<SbisFeatureInfo>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(FeatureStateMapCollector(collector))
    }
}
