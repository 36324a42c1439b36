package ru.gardetra.sbis.login.screens.biometric

import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.login.screens.biometric.BioRouterActions.OnBioSet
import ru.gardetra.sbis.login.screens.biometric.BioRouterActions.ShowBioEnrollDialog
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometryStatus
import timber.log.Timber

/**
 * ViewModel экрана настройки биометрии, управляющая навигацией по нему.
 * @param lockFeature - фича для управления биометрией
 */
class BiometrySetupVM(private val lockFeature: LockScreenFeature?) : ViewModel() {

    /** Событие о действии задекларированном в роутере */
    val routerActions = SingleLiveEvent<BioRouterActions>()

    /** Действие для использования биометрии */
    val useBiometryAction : () -> Unit = {
        if (lockFeature != null) {
            // Statuses other than the two handled here emit nothing, so the action then has no
            // visible effect.
            when (lockFeature.biometryController.biometryStatus) {
                BiometryStatus.READY_TO_USE -> routerActions.value = OnBioSet(true)
                // The device supports biometry but has none enrolled, so enrollment is offered
                // instead of reporting success.
                BiometryStatus.SUPPORTS_BUT_NOT_ENROLLED -> routerActions.value = ShowBioEnrollDialog
                else -> Unit
            }
        } else {
            // Without a lock feature no router event is emitted; the error log is the only result.
            Timber.e("Add AuthLockPlugin to plugin system to use this.")
        }
    }

    /** Действие для пропуска настройки биометрии */
    val skipAction : () -> Unit = {
        routerActions.value = OnBioSet(false)
    }
}
