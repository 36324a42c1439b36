/*
 * Builds a flow of one local toggle's state: first the value from getState, then whatever
 * observeStateChanges emits for that key.
 */
package ru.gardetra.sbis.universal_feature_toggle.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleService

internal object GetStateForUserFlow : (LocalFeatureToggleService, FeatureToggleKey) -> Flow<LocalFeatureToggleService.ToggleState?> {
    override fun invoke(service: LocalFeatureToggleService, key: FeatureToggleKey): Flow<LocalFeatureToggleService.ToggleState?> {
        // onStart runs again for every collector, so each collector gets the current state even if
        // no change ever arrives.
        return service.observeStateChanges(key).onStart<LocalFeatureToggleService.ToggleState?> {
            emit(service.getState(key))
        }
    }
}
