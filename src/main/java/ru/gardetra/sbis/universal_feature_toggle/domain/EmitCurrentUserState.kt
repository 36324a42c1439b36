/*
 * Fetches the current user's cloud state for one key and emits it, null included, into the
 * receiving flow collector.
 */
package ru.gardetra.sbis.universal_feature_toggle.domain

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.toolbox_decl.feature_toggle.CloudFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey

internal suspend fun FlowCollector<CloudFeatureToggleService.ToggleState?>.emitCurrentUserState(
    service: CloudFeatureToggleService,
    key: FeatureToggleKey
) {
    val state = service.getStateForCurrentUser(key)
    // emit suspends until downstream collection of this value finishes.
    emit(state)
}
