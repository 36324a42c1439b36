/*
 * Carries out the login screen's actions on SharedLoginFragment through runner.runCommandSticky,
 * which hands each command the fragment to act on. These actions are going back, showing a toast
 * and reporting the chosen account.
 */
package ru.gardetra.sbis.auth_shared.ui

import android.os.Bundle
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner
import javax.inject.Inject

/**
 * Роутер окна общего входа.
 */
class SharedRouter @Inject constructor(
    private val runner: AuthCommandRunner<SharedLoginFragment>
) {
    fun navigateBack() {
        runner.runCommandSticky { fragment, _ ->
            fragment.requireActivity().onBackPressed()
        }
    }

    fun onAccountSelectedWith(token: String) {
        runner.runCommandSticky { fragment, _ ->
            val result = Bundle().apply {
                putString("SHARED_FEATURE_RESULT_TOKEN_KEY", token)
            }
            // Listeners on the parent fragment manager for "SHARED_FEATURE_RESULT" receive the
            // value under "SHARED_FEATURE_RESULT_TOKEN_KEY". SharedLoginVM passes the login here.
            fragment.parentFragmentManager.setFragmentResult("SHARED_FEATURE_RESULT", result)
        }
    }

    fun showToast(message: String) {
        runner.runCommandSticky { fragment, _ ->
            SbisPopupNotification.pushToast(fragment.requireContext(), message)
        }
    }
}
