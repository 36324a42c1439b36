/*
 * Handles each new-consultation UUID from a flow: it may first restore bottom-navigation padding,
 * then asks the router to create the consultation, then hides the keyboard for the given view.
 */
package ru.gardetra.sbis.communicator_support_channel_list.presentation

import android.view.View
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.utils.KeyboardUtils

/**
 * Collector для событий [SupportChannelListHostViewModel.createConsultation]
 */
internal class CreateConsultationCollector(
    private val fragment: SupportChannelListDetailFragment,
    private val view: View
) : FlowCollector<UUID> {

    override suspend fun emit(value: UUID) {
        // Padding is set only when the consultation list opens on start and exactly one child
        // back-stack entry exists; scrollToTopIfOpenConsultations clears it under the same
        // condition.
        if (fragment.viewModel.isOpenConsultationListOnStart()
            && fragment.childFragmentManager.backStackEntryCount == 1
        ) {
            fragment.setPaddingForBottomNavigation(true)
        }
        fragment.router.createConsultation(value)
        KeyboardUtils.hideKeyboard(view)
    }
}
