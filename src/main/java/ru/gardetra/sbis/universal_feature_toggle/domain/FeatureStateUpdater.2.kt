package ru.gardetra.sbis.universal_feature_toggle.domain

import kotlinx.coroutines.flow.MutableStateFlow

import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService.ToggleState

/**
 * Функтор для обновления состояния указанного [MutableStateFlow] [featureState] значением из листенера
 *
 * @param featureState флоу для изменения
 * @param logI логер
 * @param toggleKey ключ тоггла
 */
internal class FeatureStateUpdater(
    private val featureState: MutableStateFlow<ToggleState?>,
    private val logI: (String) -> Unit,
    private val toggleKey: FeatureToggleKey,
) : (ToggleState) -> Unit {
    override fun invoke(state: ToggleState) {
        // Retries until the write lands. If another writer changes the value between the read and
        // compareAndSet, the loop runs again, so the message below may be logged more than once.
        do {
            val oldState = featureState.value
            logI("Update state [launched in WarmUp] of feature-toggle $toggleKey to $state")
        } while (!featureState.compareAndSet(oldState, state))
    }
}
