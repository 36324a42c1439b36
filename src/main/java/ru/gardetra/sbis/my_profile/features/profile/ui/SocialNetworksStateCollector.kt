/*
 * Pulls the social networks model out of every profile store state and emits it downstream.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.SocialNetworksView
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore

/** Extracts the social networks model from each store state. */
class SocialNetworksStateCollector(
    private val collector: FlowCollector<SocialNetworksView.Model>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws ClassCastException for anything other than ProfileStore.State, and a
        // model is emitted for every state even when it has not changed.
        val model: SocialNetworksView.Model = (value as ProfileStore.State).socialNetworkStateModel
        collector.emit(model)
    }
}
