/*
 * Pairs each consultations value with its source id and a support requests list feature contract
 * built for it. The emitted contract is built by the view model's support requests feature, and
 * the flag passed to it depends on the device and the component config. For client support it also
 * depends on the registry mode's stored type. The registry mode is read afresh for each value, so
 * it may change between emissions.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.communicator_support_channel_list.feature.SupportComponentConfig
import ru.gardetra.sbis.communicator_support_consultation_list.feature.SupportConsultationListFeatureContract
import ru.gardetra.sbis.consultations.generated.SupportRegistryDataConsultations
import java.util.UUID

public class SpecialInlinedMap8Collector<T>(
    private val downstream: FlowCollector<Pair<UUID, SupportConsultationListFeatureContract?>>,
    private val viewModel: SupportChannelListHostViewModel,
) : FlowCollector<T> {
    override suspend fun emit(`value`: T) {
        // Any value that is not a SupportRegistryDataConsultations throws ClassCastException here,
        // and nothing is emitted.
        val it = value as SupportRegistryDataConsultations
        val registryMode = viewModel.supportChatsCollectionInteractor.getRegistryMode()
        val storedType = registryMode.getStoredType()
        // A null stored type counts as false. Only exactly 3 gives true.
        val isStoredTypeThree: Boolean = storedType != null && storedType == 3
        // Flag is set on phones for client support in stored type 3, or for Saby support.
        val
                // For example, a tablet gives false for any config. A phone with ClientSupport and
                // stored type 2 also gives false.
                supportRequestsListFeatureContract: SupportConsultationListFeatureContract? =
                viewModel.supportRequestsListFeature.getSupportRequestsListFeatureContract(it,
                        !((viewModel.isTablet || viewModel.config !is SupportComponentConfig.ClientSupport || !isStoredTypeThree) &&
                                (viewModel.isTablet || viewModel.config !is SupportComponentConfig.SabySupport)))
        downstream.emit(it.getSourceId() to supportRequestsListFeatureContract)
    }
}
