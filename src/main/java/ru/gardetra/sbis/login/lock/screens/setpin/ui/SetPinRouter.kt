/*
 * Carries out the PIN screen's navigation and feedback actions. Fragment results go to the parent
 * fragment manager, and dialogs are shown in the fragment's child manager. Most actions are passed
 * to execute as lambdas that receive the fragment. showSmallMessage instead pushes a popup
 * directly.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.ui

import android.os.Bundle
import javax.inject.Inject
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import androidx.core.os.bundleOf
import ru.gardetra.sbis.design.confirmation_dialog.OK
import ru.gardetra.sbis.design.confirmation_dialog.OK_CANCEL
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

class SetPinRouter @Inject constructor() : FragmentRouter() {

    /**
     * The same string is used as the request key and the bundle key, so a listener on the parent
     * manager reads the PIN back as a Long under that key.
     */
    fun setResult(pin: Long) = execute { fragment ->
        fragment.parentFragmentManager.setFragmentResult(
            "LOCK_FEATURE_WRITE_PIN",
            bundleOf("LOCK_FEATURE_WRITE_PIN" to pin)
        )
    }

    /**
     * The bundle is empty; the request key alone signals that the PIN was forgotten.
     */
    fun setResultOnPinForgot() = execute { fragment ->
        fragment.parentFragmentManager.setFragmentResult(
            "LOCK_FEATURE_RESET_PIN",
            Bundle.EMPTY
        )
    }

    /**
     * msg is passed as the title and the message is null, so a null msg gives a dialog with no
     * text.
     */
    fun showErrorAlert(msg: String?) = execute { fragment ->
        ConfirmationDialog(
            contentProvider = BaseContentProvider(msg, null),
            buttonsProvider = { OK },
            style = ConfirmationDialogStyle.ERROR,
            tag = LOCK_CODE_SET_TAG
        )
            .show(fragment.childFragmentManager)
    }

    fun showPinClearConfirmationDialog() = execute { fragment ->
        ConfirmationDialog(
            contentProvider = BaseContentProvider(
                title = fragment.getString(R.string.auth_lock_restore_pin),
                message = fragment.getString(R.string.auth_lock_clear_pin_message)
            ),
            buttonsProvider = { OK_CANCEL },
            style = ConfirmationDialogStyle.WARNING,
            tag = CONFIRM_LOGOUT_AND_CLEAR_PIN
        )
            .show(fragment.childFragmentManager)
    }

    /**
     * This does not go through execute, so it needs no fragment and runs at once.
     */
    fun showSmallMessage(msg: String) {
        SbisPopupNotification.push(
            SbisPopupNotificationStyle.ERROR, msg
        )
    }

    /**
     * canBeDismissed is false, so the user has to close this dialog with its OK button.
     */
    fun showSuccessAlert(msg: String) = execute { fragment ->
        ConfirmationDialog(
            contentProvider = BaseContentProvider(msg, null),
            buttonsProvider = { OK },
            style = ConfirmationDialogStyle.PRIMARY,
            tag = LOCK_CODE_SET_COMPLETE_TAG,
            canBeDismissed = false
        )
            .show(fragment.childFragmentManager)
    }

    companion object {
        /**
         * This tag and CONFIRM_LOGOUT_AND_CLEAR_PIN are public so other code can match dialog
         * button events by tag; LOCK_CODE_SET_TAG is private and usable only here.
         */
        const val LOCK_CODE_SET_COMPLETE_TAG = "LOCK_CODE_SET_COMPLETE_TAG"
        private const val LOCK_CODE_SET_TAG = "LOCK_CODE_SET_TAG"
        const val CONFIRM_LOGOUT_AND_CLEAR_PIN = "CONFIRM_LOGOUT_AND_CLEAR_PIN"
    }
}
