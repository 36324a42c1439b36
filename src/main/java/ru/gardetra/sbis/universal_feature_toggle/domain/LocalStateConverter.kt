/*
 * Turns a local toggle state into the universal form by handing it to the receiver's convertState,
 * and keeps no state besides that receiver.
 */
package ru.gardetra.sbis.universal_feature_toggle.domain

import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService

/**
 * Перевод состояния локального фиче-флага в универсальное состояние
 * [UniversalFeatureToggleService.ToggleState].
 */
private class LocalStateConverter constructor(
        private val receiver: CompoundUniversalFeatureToggleService
) {

    /**
     * The return type is inferred, so it follows whatever convertState returns for a local-state
     * argument.
     */
    suspend operator fun invoke(localState: LocalFeatureToggleService.ToggleState) =
            receiver.convertState(localState)
}
