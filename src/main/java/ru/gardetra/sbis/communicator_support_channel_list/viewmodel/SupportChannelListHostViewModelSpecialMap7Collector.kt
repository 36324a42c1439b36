/*
 * Turns each pair of a source UUID and its SupportRegistryData into a pair of the same UUID and a
 * support-requests-list feature contract. The contract is built from the item plus shared view
 * model state: config, tablet flag, registry mode preloader and isOpenConsultationListOnStart.
 * Items are handled one at a time, in upstream order.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.communicator_support_channel_list.feature.SupportComponentConfig
import ru.gardetra.sbis.communicator_support_channel_list.feature.controllerSupportChatsType
import ru.gardetra.sbis.communicator_support_consultation_list.feature.SabyGetConfig
import ru.gardetra.sbis.consultations.generated.SupportRegistryData
import ru.gardetra.sbis.consultations.generated.SupportRegistryDataConsultations

public class SupportChannelListHostViewModelSpecialMap7Collector<T>(private val downstream:
    FlowCollector<Pair<UUID, Any?>>,
    private val viewModel: SupportChannelListHostViewModel) : FlowCollector<Any?> {
  public override suspend fun emit(value: Any?) {
    // Unchecked cast: an item that is not a Pair throws ClassCastException, and the element types
    // are not verified here.
    val it: Pair<UUID, SupportRegistryData> = value as Pair<UUID, SupportRegistryData>
    val sourceId: UUID = it.component1()
    val `data`: SupportRegistryData = it.component2()
    // Only storedType 2 passes its consultations field as the source chat; every other type passes
    // null.
    val sourceChatId: SupportRegistryDataConsultations? = if (`data`.storedType == 2)
        `data`.fieldSupportRegistryDataConsultations else null
    // Режим реестра загружается всегда, до вычисления признака
    val isFolders: Boolean = viewModel.registryModePreloader.getOrLoad(viewModel.config.controllerSupportChatsType()).storedType == 3
    // On a tablet the flag is always 0. Example: a phone with SabySupport and
    // showLeftPanelOnToolbar true gives 1, even if the list opens on start. A phone with
    // ClientSupport, storedType 1 and a list not opened on start falls through to 1. The same
    // phone with the list opened on start gives 0.
    val addToBackStack: Int = if ((!viewModel.isTablet && ((viewModel.config is
        SupportComponentConfig.ClientSupport) && isFolders) ||
        !viewModel.isTablet && viewModel.config is SupportComponentConfig.SabySupport || !viewModel.isTablet
        && viewModel.config is SupportComponentConfig.SabyGet) &&
        viewModel.config.showLeftPanelOnToolbar) 1 else if (viewModel.isTablet) 0 else if
        (viewModel.isOpenConsultationListOnStart()) 0 else 1
    // The Int becomes a Boolean as nonzero. A SabyGetConfig copying isBrand, salePoint and
    // hasAccordion is built only for SabyGet; for other configs it is null.
    downstream.emit(Pair(sourceId, viewModel.supportRequestsListFeature.getSupportRequestsListFeatureContract(sourceId,
        sourceChatId, (addToBackStack != 0), if
        (viewModel.config is SupportComponentConfig.SabyGet) SabyGetConfig(
        (viewModel.config as SupportComponentConfig.SabyGet).isBrand,
        (viewModel.config as SupportComponentConfig.SabyGet).salePoint,
        (viewModel.config as SupportComponentConfig.SabyGet).hasAccordion) else null,
        viewModel.isOpenConsultationListOnStart())))
  }
}
