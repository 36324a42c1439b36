/*
 * Supplies the listener for an alert dialog's "yes" button. When the dialog was shown with
 * INVITE_REQUEST_CODE_EXIT, confirming logs the user out through the login interface held by the
 * invite plugin's singleton component.
 */
package ru.gardetra.sbis.login.invite.utils

import ru.gardetra.sbis.login.invite.InvitePlugin
import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation

/**
 * Колбэк для обработки клика на кнопке да.
 */
internal class InviteListenerFactory : BaseAlertDialogFragment.ListenerFactory {

    /**
     * A new listener is made on each call, and the fragment argument is not used.
     */
    override fun invoke(fragment: BaseAlertDialogFragment): Any =
        object : PopupConfirmation.DialogYesNoWithTextListener {
            override fun onYes(requestCode: Int, comment: String?) {
                // Other request codes and the comment are ignored, so "yes" on other dialogs does
                // nothing here.
                if (requestCode == INVITE_REQUEST_CODE_EXIT) {
                    InvitePlugin.inviteSingletonComponent.dependency.loginInterface.logout()
                }
            }
        }

    companion object {
        const val INVITE_REQUEST_CODE_EXIT = 8242
    }
}
