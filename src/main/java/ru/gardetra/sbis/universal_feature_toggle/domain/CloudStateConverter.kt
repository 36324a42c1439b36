/*
 * Turns a cloud toggle state into the universal form by handing it to the receiver's convertState,
 * and keeps no state besides that receiver.
 */
package ru.gardetra.sbis.universal_feature_toggle.domain

import ru.gardetra.sbis.toolbox_decl.feature_toggle.CloudFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService

/**
 * Конвертер, преобразующий состояние облачного фиче-флага в универсальное состояние
 * [UniversalFeatureToggleService.ToggleState].
 */
private class CloudStateConverter constructor(
    private val receiver: CompoundUniversalFeatureToggleService
) {

    /**
     * The return type is inferred, so it follows whatever convertState returns for a cloud-state
     * argument.
     */
    suspend operator fun invoke(cloudState: CloudFeatureToggleService.ToggleState) =
            receiver.convertState(cloudState)
}
