/*
 * Converts each profile store state to MainProfileState with toMainProfileState and passes it
 * downstream.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore

class MainStateCollector(
    private val collector: FlowCollector<MainProfileState>
): FlowCollector<ProfileStore.State> {
    override suspend fun emit(value: ProfileStore.State) {
        collector.emit(value.toMainProfileState())
    }
}
