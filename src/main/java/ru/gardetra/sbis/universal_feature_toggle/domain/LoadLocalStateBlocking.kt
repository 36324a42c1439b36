package ru.gardetra.sbis.universal_feature_toggle.domain

import ru.gardetra.sbis.privileged_feature_toggle_decl.local.ExtendedLocalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.universal_feature_toggle.domain.CompoundUniversalFeatureToggleService.ServiceProxy

/**
 * Requests the state directly from the local service via getState
 * and reports the blocking request beforehand.
 * Returns [UniversalFeatureToggleService.ToggleState.Disabled] if the feature toggle is not available.
 *
 * @param localService to get state from
 * @param key of the requested feature toggle
 * @return [UniversalFeatureToggleService.ToggleState] of requested feature toggle
 */
internal suspend fun CompoundUniversalFeatureToggleService.loadLocalStateBlocking(
    localService: ServiceProxy<ExtendedLocalFeatureToggleService>,
    key: String
): UniversalFeatureToggleService.ToggleState {
    // Keys outside the proxy's available set resolve to Disabled without a report or a call to the
    // local service.
    return if (!localService.getAvailableFeatureToggles().contains(FeatureToggleKey(key))) {
        UniversalFeatureToggleService.ToggleState.Disabled
    } else {
        // Reported first, so the violation is recorded even if getState fails or never returns.
        violationReporter.reportBlockingRequest(
            IllegalStateException(
                """
                                    Access feature-toggle "$key" that didn't warmed up. 
                                    Perform blocking operation on ${Thread.currentThread().name} thread.
                                """.trimIndent()
            )
        )
        convertState(localService.service.getState(FeatureToggleKey(key)))
    }
}
