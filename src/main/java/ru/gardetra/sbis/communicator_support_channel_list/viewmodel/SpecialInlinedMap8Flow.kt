/*
 * Lazily chains a mapping stage onto an upstream flow. Nothing runs until collect is called. Each
 * collect subscribes to upstream once and wraps the caller's collector, so values are mapped and
 * emitted one at a time, in order, with no buffering.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.communicator_support_consultation_list.feature.SupportConsultationListFeatureContract
import ru.gardetra.sbis.consultations.generated.SupportRegistryDataConsultations
import java.util.UUID

/**
 * Maps each [SupportRegistryDataConsultations] to its source id paired with the support requests list feature contract.
 */
public class SpecialInlinedMap8Flow(
    private val upstream: Flow<SupportRegistryDataConsultations>,
    private val viewModel: SupportChannelListHostViewModel,
) : Flow<Pair<UUID, SupportConsultationListFeatureContract?>> {
    override suspend fun collect(collector: FlowCollector<Pair<UUID,
            SupportConsultationListFeatureContract?>>) {
    // A new collector is made for each collect call, so concurrent collections share no mapping
    // state. They still share the same view model.
    upstream.collect(SpecialInlinedMap8Collector<SupportRegistryDataConsultations>(collector,
    viewModel))
    }
}
