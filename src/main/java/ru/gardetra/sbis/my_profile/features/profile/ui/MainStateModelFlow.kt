/*
 * Adapts the store's state flow into a flow of main view models. Nothing runs until it is
 * collected, and then every source state passes through MainStateModelCollector together with the
 * controller.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore

/** Maps store states to the main profile view model. */
class MainStateModelFlow(
    private val source: Flow<ProfileStore.State>,
    private val controller: ProfileController
) : Flow<ProfileView.Model> {
    override suspend fun collect(collector: FlowCollector<ProfileView.Model>) = source.collect(
        MainStateModelCollector(collector, controller)
    )
}
