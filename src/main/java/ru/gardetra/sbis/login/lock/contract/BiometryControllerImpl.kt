/*
 * Wraps the AndroidX biometric API for strong (class 3) biometrics. It reports whether that level
 * can be used on the device, shows the system biometric prompt and sends the user to system
 * enrollment settings. Prompt results reach callers only through bioResultFlow: one shared
 * callback emits OK or Failed on a background coroutine scope. The onAuthentication* overrides
 * forward into that same callback. biometryStatus is recomputed on every read, and enrollment goes
 * through a settings-redirection panel whose accept action opens the enrollment screen, or general
 * settings when that fails.
 */
package ru.gardetra.sbis.login.lock.contract

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.provider.Settings
import android.provider.Settings.ACTION_BIOMETRIC_ENROLL
import android.provider.Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricPrompt.AuthenticationCallback
import androidx.biometric.BiometricPrompt.AuthenticationResult
import androidx.biometric.BiometricPrompt.PromptInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.settings_redirection.SbisSystemSettingsRedirectionPanelManager
import ru.gardetra.sbis.design.settings_redirection_requests.SbisSystemSettingsRedirectionContentProvider
import ru.gardetra.sbis.design.settings_redirection_requests.SbisSystemSettingsRedirectionContentType
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometryResult
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometryStatus
import timber.log.Timber

/**
 * Имплементация контроллера биометрии
 *
 * - Контроллер запуска нативного диалога ввода биометрии
 * - Контроллер проверки биометрии
 *
 * @see BiometryController
 */
class BiometryControllerImpl @Inject constructor(private val application: Application) : BiometryController {

    /**
     * Created lazily, so the manager is first built on the first status read.
     */
    private val biometricManager by lazy { BiometricManager.from(application) }

    /**
     * BiometricPrompt delivers its callbacks on this main-thread executor, and the callback then
     * moves emission onto its own scope.
     */
    private val mainExecutor by lazy { ContextCompat.getMainExecutor(application) }

    /** Работать можно только с классом 3
     * (BIOMETRIC_STRONG)
     * */
    private val biometricLevel = BIOMETRIC_STRONG

    /**
     * Created with default settings, so there is no replay and no buffer. emit suspends until
     * every current collector has taken the value, and a result emitted while nobody collects is
     * dropped.
     */
    private val internalBioFlow = MutableSharedFlow<BiometryResult>()

    override val bioResultFlow: SharedFlow<BiometryResult> = internalBioFlow.asSharedFlow()

    /**
     * A single instance is shared by every prompt from runBiometryOn and by the delegating
     * overrides below, so all of them feed the same flow.
     */
    private val callback = object : AuthenticationCallback() {

        // The suspending emit runs here rather than on the main-thread callback. With
        // SupervisorJob, one failed launch does not cancel later ones.
        val scope = CoroutineScope(context = Dispatchers.IO + SupervisorJob())

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {

            scope.launch {

                /**
                 *  Ошибки, которые должны выбивать пользователя на логин:
                 *
                 *  - canceled (5)
                 *  - user canceled (10)
                 *  - negative button (13)
                 */
                val fatalErrors = arrayListOf(
                    FingerprintManager.FINGERPRINT_ERROR_CANCELED,  // (5)
                    BiometricPrompt.ERROR_USER_CANCELED,            // (10)
                    BiometricPrompt.ERROR_NEGATIVE_BUTTON,          // (13)
                )

                // shouldNotifyUi is false only for the three codes listed above. Any other code
                // yields true, for example a lockout or hardware error.
                internalBioFlow.emit(BiometryResult.Failed(
                    reason = errString.toString(),
                    code = errorCode,
                    shouldNotifyUi = errorCode !in fatalErrors
                ))
                Timber.i("Biometry error: $errString")
            }
        }

        // A single unrecognised attempt only logs and the prompt stays open. Collectors therefore
        // see only a terminal error or a success.
        override fun onAuthenticationFailed() {
            Timber.i("Biometry failed!")
        }

        override fun onAuthenticationSucceeded(result: AuthenticationResult) {

            scope.launch {
                internalBioFlow.emit(BiometryResult.OK)
                Timber.i("Biometry passed!")
            }
        }
    }


    /**
     * canAuthenticate is queried and logged on each read. BIOMETRIC_SUCCESS maps to READY_TO_USE
     * and BIOMETRIC_ERROR_NONE_ENROLLED maps to SUPPORTS_BUT_NOT_ENROLLED. Any other code, such as
     * no hardware, becomes NOT_AVAILABLE.
     */
    override val biometryStatus: BiometryStatus
        get() {
            val bioCode = biometricManager.canAuthenticate(biometricLevel)
            val status = when(bioCode) {
                BiometricManager.BIOMETRIC_SUCCESS -> BiometryStatus.READY_TO_USE
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> BiometryStatus.SUPPORTS_BUT_NOT_ENROLLED
                else -> BiometryStatus.NOT_AVAILABLE
            }

            Timber.i("Biometry: Current device's biometry status: $bioCode - $status")
            return status
        }

    /**
     * When biometrics are supported but not enrolled, both this and isBiometryUnavailable return
     * false.
     */
    override fun isBiometryReady(): Boolean = biometryStatus == BiometryStatus.READY_TO_USE

    override fun isBiometryUnavailable(): Boolean = biometryStatus == BiometryStatus.NOT_AVAILABLE

    /**
     * Lets callers push events into the same callback, so they reach bioResultFlow exactly as
     * prompt events do.
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = callback.onAuthenticationError(errorCode, errString)

    override fun onAuthenticationFailed() = callback.onAuthenticationFailed()

    override fun onAuthenticationSucceeded(result: AuthenticationResult) = callback.onAuthenticationSucceeded(result)

    override fun runBiometryOn(fragment: Fragment) {

        // The prompt is bound to the fragment's lifecycle.
        val bioDialog = BiometricPrompt(fragment, mainExecutor, callback)
        // Only BIOMETRIC_STRONG is allowed, without device credential, so the builder requires a
        // negative button text. Tapping that button yields ERROR_NEGATIVE_BUTTON (13), which emits
        // Failed with shouldNotifyUi false.
        val promptInfo = PromptInfo.Builder()
            .setTitle(application.getString(R.string.auth_lock_bio_title))
            .setAllowedAuthenticators(biometricLevel)
            .setNegativeButtonText(application.getString(R.string.auth_lock_cancel))
            .build()

        bioDialog.authenticate(promptInfo)
    }

    override fun showBioEnrollDialog(fragment: Fragment, fragmentManager: FragmentManager) {
        with(SbisSystemSettingsRedirectionPanelManager) {
            // The accept listener is registered before the panel is shown. Its action calls
            // requireContext when accepted, which throws if the fragment is no longer attached by
            // then.
            setOnAcceptListener(fragment, fragmentManager) {
                startEnrollmentActivity(fragment.requireContext())
            }

            show(
                model = SbisSystemSettingsRedirectionContentProvider.getContent(SbisSystemSettingsRedirectionContentType.TouchId),
                fragmentManager = fragmentManager
            )
        }
    }

    /**
     * Запуск диалога системы для подключения и верификации биометрии носителем
     */
    @SuppressLint("QueryPermissionsNeeded")
    private fun startEnrollmentActivity(context: Context) {

        /** Создание интента экшна */
        val enrollIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and above the enrollment screen is told to enroll class 3 biometrics.
            // Older versions open security settings instead.
            Intent(ACTION_BIOMETRIC_ENROLL).apply {
                putExtra(EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED, biometricLevel)
            }
        } else {
            Intent(Settings.ACTION_SECURITY_SETTINGS)
        }

        /** Создание фолбека, который будет запущен при неудаче */
        val fallback: () -> Unit = {
            context.startActivity(Intent(Settings.ACTION_SETTINGS))
        }

        /** Нет смысла запускать всё для передачи пустоты или несоответствий */
        if (enrollIntent.resolveActivity(context.packageManager) != null) {

            // If no activity resolves the intent, or starting it throws, the general settings
            // screen is opened instead.
            try {
                context.startActivity(enrollIntent)
            } catch (e: Exception) {
                fallback.invoke()
            }
        } else {
            fallback.invoke()
        }
    }
}
