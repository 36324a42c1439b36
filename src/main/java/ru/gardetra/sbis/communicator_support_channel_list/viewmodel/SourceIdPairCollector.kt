package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.communicator_support_consultation_list.feature.SupportConsultationListFeatureContract
import ru.gardetra.sbis.consultations.generated.SupportRegistryDataConsultations

/**
 * Коллектор, сопоставляющий идентификатор источника консультаций с контрактом фичи списка консультаций.
 *
 * @property collector "Нижестоящий" коллектор.
 * @property viewModel Вью-модель, предоставляющая фичу списка консультаций.
 */
internal class SourceIdPairCollector(
    private val collector: FlowCollector<Pair<UUID?, SupportConsultationListFeatureContract>>,
    private val viewModel: SupportChannelListHostViewModel
) : FlowCollector<SupportRegistryDataConsultations> {

    override suspend fun emit(value: SupportRegistryDataConsultations) {
        // The contract is fetched from the view model's feature on every record, so repeated
        // records cause repeated lookups; the pair keeps the record's sourceId, which may be null.
        collector.emit(
            viewModel.supportRequestsListFeature
                .getSupportRequestsListFeatureContract(value)
                .run { Pair(value.sourceId, this) }
        )
    }
}
