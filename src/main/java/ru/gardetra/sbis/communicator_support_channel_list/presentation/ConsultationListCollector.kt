/*
 * Handles each emitted pair of an id and a consultation list contract. It marks a list active in
 * the view model and opens it when the child back stack is empty. It then sets up the create
 * button for the id.
 */
package ru.gardetra.sbis.communicator_support_channel_list.presentation

import java.util.UUID

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.communicator_support_consultation_list.feature.SupportConsultationListFeatureContract

internal class ConsultationListCollector(
    private val fragment: SupportChannelListDetailFragment
) : FlowCollector<Pair<UUID, SupportConsultationListFeatureContract>> {

    override suspend fun emit(value: Pair<UUID, SupportConsultationListFeatureContract>) {
        val fragments = fragment.childFragmentManager.fragments
        // A contract that is already a child fragment wins over the emitted one, so the existing
        // list is reused.
        val consultationListContract =
            fragments.filterIsInstance<SupportConsultationListFeatureContract>().firstOrNull()
                ?: value.second
        fragment.viewModel.setActiveConsultationList(consultationListContract)
        // Only an empty back stack opens the list, so later emissions don't push it again.
        if (fragment.childFragmentManager.backStackEntryCount == 0) {
            fragment.router.openConsultations {
                consultationListContract.fragment
            }
        }
        if (fragment.viewModel.isOpenConsultationListOnStart()) {
            fragment.scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE)
            fragment.setPaddingForBottomNavigation(true)
        }
        fragment.setUpCreateActionButton(value.first)
    }
}
