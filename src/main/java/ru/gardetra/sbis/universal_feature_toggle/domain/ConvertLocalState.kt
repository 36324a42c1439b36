/*
 * Turns a local toggle state into the universal toggle state by passing it to the compound
 * service's convertState.
 */
package ru.gardetra.sbis.universal_feature_toggle.domain

import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService

internal suspend fun CompoundUniversalFeatureToggleService.convertLocalState(
    state: LocalFeatureToggleService.ToggleState
): UniversalFeatureToggleService.ToggleState =
    convertState(state)
