package ru.gardetra.sbis.universal_feature_toggle.domain

import kotlinx.coroutines.flow.MutableStateFlow

import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService

import timber.log.Timber

/**
 * Обновление состояния фиче-флага. Дополнительно логирует новое состояние.
 *
 * @property featureState поток, в который записывается состояние фиче-флага;
 * @property key ключ фиче-флага, выводимый в лог.
 */
private class FeatureStateUpdater(
        private val featureState: MutableStateFlow<UniversalFeatureToggleService.ToggleState>,
        private val key: String
) {

    /**
     * The new value does not depend on the read one, so the loop retries only while concurrent
     * writes intervene. The log line repeats on each attempt.
     */
    operator fun invoke(state: UniversalFeatureToggleService.ToggleState) {
        var oldState: UniversalFeatureToggleService.ToggleState
        do {
            oldState = featureState.value
            Timber.i("Update state of feature-toggle $key to $state")
        } while (!featureState.compareAndSet(expect = oldState, update = state))
    }
}
