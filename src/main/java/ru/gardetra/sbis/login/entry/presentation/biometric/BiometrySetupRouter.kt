/*
 * Turns view model requests into navigation. Finishing the screen and toasts go straight to the
 * host router. The biometry dialog and enrollment are queued as sticky commands, which receive
 * this fragment and a fragment manager when they run. Both biometry actions do nothing if the lock
 * feature or its biometry controller is null.
 */
package ru.gardetra.sbis.login.entry.presentation.biometric

import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.host.HostRouter

/**
 * Роутер для экрана настройки биометрии.
 */
internal class BiometrySetupRouter @Inject constructor(
    private val commandRunner: AuthCommandRunner<BiometrySetupFragment>,
    private val authDependency: AuthDependency,
    private val hostRouter: HostRouter,
) {

    /**
     * Завершение работы экрана.
     */
    fun enter() = hostRouter.enter()

    /**
     * Отображение диалога на отсутствие сохраненной биометрии.
     */
    fun showBioEnrollDialog() =
        commandRunner.runCommandSticky { fragmentActivity: BiometrySetupFragment, fragmentManager: FragmentManager ->
            authDependency.lockFeature?.biometryController?.showBioEnrollDialog(fragmentActivity.requireContext(), fragmentManager)
        }

    /**
     * Отображение тоста.
     *
     * @param message сообщение.
     */
    fun showToastMessage(message: String?) = hostRouter.showToastMessage(message)

    /**
     * Only the fragment's context is needed, so the fragment manager argument is ignored.
     */
    fun startEnrollmentActivity() {
        commandRunner.runCommandSticky { fragmentActivity: BiometrySetupFragment, _ ->
            authDependency.lockFeature?.biometryController?.startEnrollmentActivity(fragmentActivity.requireContext())
        }
    }
}
