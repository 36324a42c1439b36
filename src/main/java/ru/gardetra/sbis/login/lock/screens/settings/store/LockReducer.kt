/*
 * Turns each Message from Executor into a new State by copying the current one. Error and
 * KeepTheState return the state unchanged. Switching the PIN on or off always clears the biometry
 * flag. The PIN flag also decides isChangeAndBioShown. A loaded lock type sets isLoaded and stores
 * the flag for hiding biometry permanently.
 */
package ru.gardetra.sbis.login.lock.screens.settings.store

import com.arkivanov.mvikotlin.core.store.Reducer

import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsStore.State
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometricType

/**
 * Объект изменения старого состояния.
 */
internal class LockReducer : Reducer<State, Message> {

    /**
     * Выполняет логику смены состояния в зависимости от данных [Message]
     */
    override fun State.reduce(msg: Message): State =
        when (msg) {
            is Message.SettingsLoaded -> processSettings(msg.settings, msg.hideBioPermanently)
            is Message.PinUsageSwitched -> processPinUsage(msg.isActive)
            is Message.BioUsageSwitched -> processBioUsage(msg.isActive)
            is Message.Error -> this
            is Message.KeepTheState -> this
        }

}

/**
 * Логика изменения старого состояния при смене признака использования биометрии
 */
private fun State.processBioUsage(isActive: Boolean): State =
    copy(isBiometryChecked = isActive)

/**
 * Логика изменения старого состояния при смене признака использования ПИН-кода
 */
private fun State.processPinUsage(isActive: Boolean): State =
    if (isActive) copy(isPinChecked = true, isBiometryChecked = false, isChangeAndBioShown = true)
    else copy(isPinChecked = false, isBiometryChecked = false, isChangeAndBioShown = false)

/**
 * Логика изменения состояния при загрузке настроек
 */
private fun State.processSettings(settings: BiometricType, hideBioPermanently: Boolean): State =
    when(settings) {
        // FINGER and FACE_ID are handled alike: biometry implies the PIN, so both switches are on
        // and the change and biometry controls are shown.
        BiometricType.FINGER,
        BiometricType.FACE_ID -> copy(
            isPinChecked = true, isBiometryChecked = true, isChangeAndBioShown = true, isBioUnavailableAndHidden = hideBioPermanently, isLoaded = true
        )
        // A PIN-only lock shows the biometry controls with the biometry switch off.
        BiometricType.PIN -> copy(
            isPinChecked = true, isBiometryChecked = false, isChangeAndBioShown = true, isBioUnavailableAndHidden = hideBioPermanently, isLoaded = true
        )
        // With no lock, both switches are off and the change and biometry controls are hidden.
        BiometricType.NONE -> copy(
            isPinChecked = false, isBiometryChecked = false, isChangeAndBioShown = false, isBioUnavailableAndHidden = hideBioPermanently, isLoaded = true
        )
    }
