package ru.gardetra.sbis.calendar.events.plan_vacation

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.feature_ctrl.SbisFeatureInfo

/**
 * Коллектор потока информации о фиче (см. [SbisFeatureInfo]) для получения потока состояний (см. [Boolean]).
 */
internal class FeatureStateMapCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<SbisFeatureInfo> {
    /**
     * A null state counts as disabled; only an explicit true becomes true.
     */
    override suspend fun emit(value: SbisFeatureInfo) = collector.emit(value.state == true)
}
