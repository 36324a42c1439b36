package ru.gardetra.sbis.universal_feature_toggle.domain

import ru.gardetra.sbis.privileged_feature_toggle_decl.cloud.ExtendedCloudFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.universal_feature_toggle.domain.CompoundUniversalFeatureToggleService.ServiceProxy

/**
 * Requests the state directly from the cloud service via getStateForCurrentUser
 * and reports the blocking request beforehand.
 * Returns [UniversalFeatureToggleService.ToggleState.Disabled] if the feature toggle is not available.
 *
 * @param remoteService to get state from
 * @param key of the requested feature toggle
 * @return [UniversalFeatureToggleService.ToggleState] of requested feature toggle
 */
internal suspend fun CompoundUniversalFeatureToggleService.loadCloudStateBlocking(
    remoteService: ServiceProxy<ExtendedCloudFeatureToggleService>,
    key: String
): UniversalFeatureToggleService.ToggleState {
    // Keys outside the proxy's available set resolve to Disabled without a report or a call to the
    // cloud service.
    return if (!remoteService.getAvailableFeatureToggles().contains(FeatureToggleKey(key))) {
        UniversalFeatureToggleService.ToggleState.Disabled
    } else {
        // Reported before the request, so the violation is recorded even if the request fails or
        // never returns.
        violationReporter.reportBlockingRequest(
            IllegalStateException(
                """
                                    Access feature-toggle "$key" that didn't warmed up. 
                                    Perform blocking operation on ${Thread.currentThread().name} thread.
                                """.trimIndent()
            )
        )
        // The key string is wrapped in FeatureToggleKey again for the service call.
        convertState(remoteService.service.getStateForCurrentUser(FeatureToggleKey(key)))
    }
}
