/*
 * Passes each emitted fragment factory straight to the router's openConsultations; the lambda is
 * not invoked here, so building the fragment is left to the router.
 */
package ru.gardetra.sbis.communicator_support_channel_list.presentation

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector для событий [SupportChannelListHostViewModel.openConsultationsFragmentFromChannel]
 */
internal class OpenConsultationsCollector(
    private val fragment: SupportChannelListDetailFragment
) : FlowCollector<() -> Fragment> {

    override suspend fun emit(value: () -> Fragment) {
        fragment.router.openConsultations(value)
    }
}
