/*
 * Gives a stateless flow of one local toggle's state. It is the service's change stream for the
 * key, preceded by the value that getState returns when collection starts.
 */
package ru.gardetra.sbis.universal_feature_toggle.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleService

/**
 * Поток локального состояния функциональности: сначала текущее состояние, затем изменения.
 */
private object LocalStateFlow {

    operator fun invoke(
        service: LocalFeatureToggleService,
        key: FeatureToggleKey
    ): Flow<LocalFeatureToggleService.ToggleState?> {
        return service
                .observeStateChanges(key)
                .onStart<LocalFeatureToggleService.ToggleState?> {
                    // This runs again on each new collection, so every collector first gets a
                    // newly read state rather than a shared one.
                    val localState = service.getState(key)
                    emit(localState)
                }
    }
}
