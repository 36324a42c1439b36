/*
 * Answers feature toggle questions for the current user by reading toggle state from
 * UniversalFeatureToggleService on each call. Nothing is cached, so a changed toggle shows up on
 * the next read.
 */
package ru.gardetra.sbis.clients_datasource.features

import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.isEnabled

class ClientsFeaturesProvider(
    private val featureToggleService: UniversalFeatureToggleService
) {

    private fun isCloudFeatureEnabled(featureName: FeatureToggleKey): Boolean =
        featureToggleService.getStateForCurrentUser(featureName).value.isEnabled

    /**
     * Queries the current user's state for this key and is true if that state is enabled.
     */
    private fun FeatureToggleKey.isFeatureOn(): Boolean =
        featureToggleService.getStateForCurrentUser(this).value.isEnabled || isCloudFeatureEnabled(this)

    /**
     * Built from a fresh FeatureToggleKey on every get, so each read queries the service again.
     */
    val hasTagsFeature: Boolean
        get() = featureToggleService.getStateForCurrentUser(FeatureToggleKey("tagsFeature")).value.isEnabled
}
