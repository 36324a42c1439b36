package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.communicator_support_consultation_list.feature.SupportConsultationListFeatureContract
import ru.gardetra.sbis.consultations.generated.SupportRegistryDataConsultations

/**
 * Поток пар из идентификатора источника консультаций и контракта фичи списка консультаций.
 *
 * @property upstream Родительский поток.
 * @property viewModel Вью-модель, предоставляющая фичу списка консультаций.
 */
internal class SourceIdPairFlow(
    private val upstream: Flow<SupportRegistryDataConsultations>,
    private val viewModel: SupportChannelListHostViewModel
) : Flow<Pair<UUID?, SupportConsultationListFeatureContract>> {

    override suspend fun collect(collector: FlowCollector<Pair<UUID?, SupportConsultationListFeatureContract>>) {
        // The view model is handed to each new collector, so the feature is read at emit time, not
        // when the flow is built, and every collection repeats the lookups.
        upstream.collect(SourceIdPairCollector(collector, viewModel))
    }
}
