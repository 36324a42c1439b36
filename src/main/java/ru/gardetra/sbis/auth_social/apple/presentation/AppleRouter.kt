/*
 * Sends the Apple sign-in outcome to the parent fragment as a fragment result under the key
 * SOCIAL_FEATURE_RESULT. The result carries either a cancellation flag or the authorization code
 * with optional user details. Both commands go through the FragmentCommandRunner bound to
 * AppleFragment.
 */
package ru.gardetra.sbis.auth_social.apple.presentation

import androidx.core.os.bundleOf
import javax.inject.Inject
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

/**
 * Роутер для логики навигации страницы аутентификации Apple.
 */
@FragmentScope
class AppleRouter @Inject constructor(
    private val commandRunner: FragmentCommandRunner<AppleFragment>
) {

    fun cancel() = commandRunner.runCommandSticky {host, _ ->
        host.parentFragment?.childFragmentManager?.setFragmentResult("SOCIAL_FEATURE_RESULT", bundleOf(
            APPLE_SIGN_IN_CANCELLED to true,
        ))
    }

    fun setResult(resultCode: String, email: String?, firstName: String?, lastName: String?) = commandRunner.runCommandSticky {host, _ ->
        host.parentFragment?.childFragmentManager?.setFragmentResult("SOCIAL_FEATURE_RESULT", bundleOf(
            APPLE_SIGN_IN_RESULT_CODE to resultCode,
            APPLE_SIGN_IN_EMAIL to email,
            APPLE_SIGN_IN_FIRST_NAME to firstName,
            APPLE_SIGN_IN_LAST_NAME to lastName,
        ))
    }

    /**
     * Bundle keys that the listener for SOCIAL_FEATURE_RESULT reads back. Email and names may be
     * stored as null.
     */
    companion object {
        const val APPLE_SIGN_IN_RESULT_CODE = "APPLE_SIGN_IN_RESULT_CODE"
        const val APPLE_SIGN_IN_CANCELLED = "APPLE_SIGN_IN_CANCELLED"
        const val APPLE_SIGN_IN_EMAIL = "APPLE_SIGN_IN_EMAIL"
        const val APPLE_SIGN_IN_FIRST_NAME = "APPLE_SIGN_IN_FIRST_NAME"
        const val APPLE_SIGN_IN_LAST_NAME = "APPLE_SIGN_IN_LAST_NAME"
    }
}
