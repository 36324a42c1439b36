/*
 * Shows a warning-style confirmation dialog about changing the client. Its title and subtitle come
 * from string resources, and button presses go to ChangeClientConfirmationCallback.
 */
package ru.gardetra.sbis.login.host

import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.login.R

internal object ChangeClientAlertShower : (HostFragment) -> Unit {
    override fun invoke(fragment: HostFragment) {
        // isCancelable = false stops back presses and outside taps from closing the dialog, so the
        // user must answer through a button.
        ConfirmationDialog(
            BaseContentProvider(
                fragment.getString(R.string.auth_change_client_title),
                fragment.getString(R.string.auth_change_client_subtitle)
            ),
            ChangeClientConfirmationCallback,
            ConfirmationDialogStyle.WARNING,
            "CHANGE_CLIENT_TAG"
        ).show(fragment.childFragmentManager, isCancelable = false)
    }
}
