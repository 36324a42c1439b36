package ru.gardetra.sbis.universal_feature_toggle.domain

import ru.gardetra.sbis.privileged_feature_toggle_decl.cloud.ExtendedCloudFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.CloudFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey

/** См. документацию по месту вызова и [CloudFeatureToggleService.getStatesForCurrentUser] */
internal suspend fun loadCloudFeatureToggleStates(
    proxy: CompoundUniversalFeatureToggleService.ServiceProxy<ExtendedCloudFeatureToggleService>
): Map<FeatureToggleKey, CloudFeatureToggleService.ToggleState>? =
    proxy.getAvailableFeatureToggles().let { proxy.service.getStatesForCurrentUser(it) }
