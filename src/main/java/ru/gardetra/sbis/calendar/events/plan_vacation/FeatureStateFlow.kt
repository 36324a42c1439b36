package ru.gardetra.sbis.calendar.events.plan_vacation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.feature_ctrl.SbisFeatureInfo

/**
 * Поток состояний фичи (см. Boolean), получаемый из потока информации о фиче (см. SbisFeatureInfo).
 */
internal class FeatureStateFlow(private val source: Flow<SbisFeatureInfo>) : Flow<Boolean> {
    /**
     * Each collect subscribes to the source anew, wrapping the collector in the mapping one.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) = source.collect(FeatureStateMapCollector(collector))
}
