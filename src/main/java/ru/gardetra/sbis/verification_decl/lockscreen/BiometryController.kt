package ru.gardetra.sbis.verification_decl.lockscreen

import androidx.biometric.BiometricPrompt.AuthenticationResult
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.flow.SharedFlow
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometryResult
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometryStatus

/**
 * Управление биометрической идентификацией.
 */
interface BiometryController {

    /** Результаты идентификации. */
    val bioResultFlow: SharedFlow<BiometryResult>

    /** Состояние биометрии на устройстве. */
    val biometryStatus: BiometryStatus

    /** Биометрия готова к использованию. */
    fun isBiometryReady(): Boolean

    /** Биометрия недоступна на устройстве. */
    fun isBiometryUnavailable(): Boolean

    /** Запустить идентификацию на [fragment]. */
    fun runBiometryOn(fragment: Fragment)

    /** Показать диалог настройки биометрии. */
    fun showBioEnrollDialog(fragment: Fragment, fragmentManager: FragmentManager)

    /** Ошибка идентификации. */
    fun onAuthenticationError(errorCode: Int, errString: CharSequence)

    /** Пользователь не распознан. */
    fun onAuthenticationFailed()

    /** Пользователь распознан. */
    fun onAuthenticationSucceeded(result: AuthenticationResult)
}
