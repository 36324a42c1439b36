/*
 * Turns a cloud toggle state into the universal toggle state by passing it to the compound
 * service's convertState.
 */
package ru.gardetra.sbis.universal_feature_toggle.domain

import ru.gardetra.sbis.toolbox_decl.feature_toggle.CloudFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService

internal suspend fun CompoundUniversalFeatureToggleService.convertCloudState(
    state: CloudFeatureToggleService.ToggleState
): UniversalFeatureToggleService.ToggleState =
    convertState(state)
