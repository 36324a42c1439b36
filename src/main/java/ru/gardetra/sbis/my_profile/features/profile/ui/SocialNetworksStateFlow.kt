/*
 * A cold flow of social networks models derived from the profile store's states: each collection
 * collects the source once and maps its states through SocialNetworksStateCollector.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.SocialNetworksView
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore

class SocialNetworksStateFlow(
    private val source: Flow<ProfileStore.State>
) : Flow<SocialNetworksView.Model> {
    override suspend fun collect(collector: FlowCollector<SocialNetworksView.Model>) = source.collect(
        SocialNetworksStateCollector(collector)
    )
}
