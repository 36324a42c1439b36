/*
 * Gives the phone confirmation screen its navigation actions by delegating each one to HostRouter.
 */
package ru.gardetra.sbis.login.screens.reg.phone_confirm.ui

import javax.inject.Inject
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.host.data.AuthDialogParams

internal class PhoneConfirmRouter @Inject constructor(private val hostRouter: HostRouter) {

    fun navigateBack(): Unit = hostRouter.navigateBack()

    /**
     * A null message is turned into an empty string before it is wrapped for the host's
     * confirmation dialog.
     */
    fun showErrorDialog(message: String?): Unit {
        hostRouter.showConfirmationDialog(
            AuthDialogParams(message = PlatformSbisString.Value(message.orEmpty()))
        )
    }
}
