/*
 * Each collect subscribes to upstream and maps every state it emits through MainStateCollector,
 * without filtering repeats.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore

/**
 * Поток [MainProfileState], получаемый из состояния [ProfileStore]
 */
class MainStateFlow(
    private val upstream: Flow<ProfileStore.State>
) : Flow<MainProfileState> {
    override suspend fun collect(collector: FlowCollector<MainProfileState>) {
        upstream.collect(MainStateCollector(collector))
    }
}
