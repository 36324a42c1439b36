package ru.gardetra.sbis.universal_feature_toggle.domain

import ru.gardetra.sbis.privileged_feature_toggle_decl.local.ExtendedLocalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleService

/** См. документацию по месту вызова и [LocalFeatureToggleService.getStates] */
internal suspend fun loadLocalFeatureToggleStates(
    proxy: CompoundUniversalFeatureToggleService.ServiceProxy<ExtendedLocalFeatureToggleService>
): Map<FeatureToggleKey, LocalFeatureToggleService.ToggleState>? =
    proxy.getAvailableFeatureToggles().let { proxy.service.getStates(it) }
