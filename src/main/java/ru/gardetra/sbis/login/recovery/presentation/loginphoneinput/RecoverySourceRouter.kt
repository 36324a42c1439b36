/*
 * Wraps the host router with keyboard handling for the recovery source screen.
 */
package ru.gardetra.sbis.login.recovery.presentation.loginphoneinput

import android.view.View
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.login.host.HostRouter
import javax.inject.Inject

internal class RecoverySourceRouter @Inject constructor(
    private val hostRouter: HostRouter,
    private val fragment: PasswordRecoverySourceDataFragment
) {
    /**
     * Returns null and does nothing when the fragment currently has no view.
     */
    fun hideKeyboard(): View? =
        fragment.view?.also { KeyboardUtils.hideKeyboard(it) }

    fun navigateBack() {
        // The keyboard is hidden before the host router navigates back.
        hideKeyboard()
        hostRouter.navigateBack()
    }
}
