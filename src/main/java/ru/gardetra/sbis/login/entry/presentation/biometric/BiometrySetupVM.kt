/*
 * Decides what the "use biometry" and "skip" actions do. "Use biometry" branches on the current
 * biometry status. When biometry is ready, it saves the finger lock type in a coroutine and then
 * either leaves the screen or shows the error as a toast. When no biometry is enrolled, it shows
 * the enroll dialog. A "yes" answer from that dialog type starts enrollment through the router.
 */
package ru.gardetra.sbis.login.entry.presentation.biometric

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometricType
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometryStatus
import timber.log.Timber

/**
 * ВМ для экрана настройки биометрии.
 */
internal class BiometrySetupVM(
    private val lockFeature: LockScreenFeature?,
    private val router: BiometrySetupRouter
) : ViewModel() {

    /**
     * Without a lock feature, only an error is logged. Statuses other than the two handled below
     * leave the screen unchanged.
     */
    val useBiometryAction: () -> Unit = {
        val lockController = lockFeature
        if (lockController == null) {
            Timber.e("Add AuthLockPlugin to plugin system to use this.")
        } else when (lockController.biometryController.getBiometryStatus()) {
            BiometryStatus.READY_TO_USE -> processReadyToUse()
            BiometryStatus.SUPPORTS_BUT_NOT_ENROLLED -> router.showBioEnrollDialog()
            else -> { }
        }
    }

    val skipAction: () -> Unit = {
        router.enter()
    }

    /**
     * Exceptions from setLockType become a toast. A null settings repository skips the save, yet
     * still counts as success and leaves the screen.
     */
    private fun processReadyToUse() = viewModelScope.launch {
        runCatching { lockFeature?.settingsRepository?.setLockType(BiometricType.FINGER) }
            .onSuccess { router.enter() }
            .onFailure { router.showToastMessage(it.localizedMessage) }
    }

    fun onYes(dialogType: Int) {
        // Only dialog type 482 starts enrollment; any other type is ignored.
        when (dialogType) {
            482 -> {
                router.startEnrollmentActivity()
            }
        }
    }

}
