/*
 * Combines a per-user feature toggle with a global feature flag to decide whether the new
 * regulation selection is available.
 */
package ru.gardetra.sbis.edo.regulation.decl

import ru.gardetra.sbis.mobile.docflow.generated.Features
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.isEnabled

object RegulationSelectionFeature {

    /**
     * This toggle is checked for the current user; the feature counts as enabled if either this
     * toggle or regulationCollectionIsOn is on.
     */
    val KEY = FeatureToggleKey("new_regulation_selection")
}

/**
 * Возвращает признак доступности нового способа выбора регламентов.
 */
fun UniversalFeatureToggleService.isRegulationCollectionEnabled(): Boolean =
    getStateForCurrentUser(RegulationSelectionFeature.KEY).value.isEnabled || Features.instance().regulationCollectionIsOn()
