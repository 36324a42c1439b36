/*
 * Decides whether a feature toggle is on by reading the current user's state from the service the
 * provider returns on each call. A toggle counts as enabled if either its cloud key or its local
 * key is enabled, and a missing cloud key counts as off. Observation watches only the cloud key,
 * as LiveData of Boolean.
 */
package ru.gardetra.sbis.meetings_common.toggles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.isEnabled

/**
 * Сервис по работе с [FeatureToggleApi].
 */
class MeetingsFeatureToggleService(val featureServiceProvider: FeatureProvider<UniversalFeatureToggleService>) {

    /**
     * A null key yields false without touching the provider.
     */
    private fun isCloudEnabled(cloudFeatureKey: String?): Boolean {
        return cloudFeatureKey?.let { featureKey ->
            featureServiceProvider
                .get()
                .getStateForCurrentUser(FeatureToggleKey(featureKey))
                .value
                .isEnabled
        } ?: false
    }

    private fun isLocaleEnabled(featureKey: String): Boolean {
        // Reads the current snapshot only, so later changes are not tracked.
        return featureServiceProvider
            .get()
            .getStateForCurrentUser(FeatureToggleKey(featureKey))
            .value
            .isEnabled
    }

    /**
     * @return [Boolean] признак включения фича-тоггла [feature].
     */
    fun isEnabled(feature: FeatureToggleApi) =
        isCloudEnabled(feature.cloud) || isLocaleEnabled(feature.local)

    /**
     * @return [LiveData] c [Boolean] признаком включения фича-тоггла [feature].
     */
    fun subscribeToCloudChanges(feature: FeatureToggleApi): LiveData<Boolean> {
        // The local key is ignored here. With no cloud key the LiveData stays false forever;
        // otherwise asLiveData collects the state while the LiveData has active observers.
        return feature.cloud?.let { featureKey ->
            featureServiceProvider
                .get()
                .getStateForCurrentUser(FeatureToggleKey(featureKey))
                .map { state -> state.isEnabled }
                .asLiveData()
        } ?: MutableLiveData(false)
    }
}
