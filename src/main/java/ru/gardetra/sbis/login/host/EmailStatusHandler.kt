/*
 * Turns an email status into a router dialog call. ALLOWED shows nothing, UNWANTED shows the
 * unwanted-email dialog, and FORBIDDEN shows an error confirmation dialog.
 */
package ru.gardetra.sbis.login.host

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.login.common.data.EmailWantedStatus
import ru.gardetra.sbis.login.common.data.EmailWantedStatusExt
import ru.gardetra.sbis.login.host.data.AuthDialogParams

internal class EmailStatusHandler(
    private val statusExt: EmailWantedStatusExt,
    private val router: HostRouter
) : (HostFragment) -> Unit {

    override fun invoke(fragment: HostFragment) {
        statusExt.run {
            when (status) {
                EmailWantedStatus.ALLOWED -> {}
                EmailWantedStatus.UNWANTED -> router.showUnwantedEmailDialog(title, message)
                // For a forbidden email, title becomes the dialog's main text and message becomes
                // its comment, shown in the error style.
                EmailWantedStatus.FORBIDDEN -> router.showConfirmationDialog(
                    AuthDialogParams(
                        message = title,
                        comment = message,
                        style = ConfirmationDialogStyle.ERROR
                    )
                )
            }
        }
    }
}
