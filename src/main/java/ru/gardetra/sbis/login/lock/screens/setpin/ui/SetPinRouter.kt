package ru.gardetra.sbis.login.lock.screens.setpin.ui

import android.os.Bundle
import javax.inject.Inject
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonType
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

class SetPinRouter @Inject constructor() : FragmentRouter() {

    fun setResult(pin: Long) = execute {
        setResultAction(pin)
    }

    /**
     * The result carries no data. The key alone tells the parent that the PIN was forgotten.
     */
    fun setResultOnPinForgot() = execute { fragment ->
        fragment.parentFragmentManager.setFragmentResult(
            "LOCK_FEATURE_RESET_PIN",
            Bundle.EMPTY
        )
    }

    /**
     * msg may be null. The dialog is shown in childFragmentManager, so it belongs to this
     * fragment.
     */
    fun showErrorAlert(msg: String?) = execute { fragment ->
        ConfirmationDialog(
            contentProvider = BaseContentProvider(msg, null),
            buttons = { listOf(ConfirmationButtonType.OK) },
            style = ConfirmationDialogStyle.ERROR,
            fragmentTag = LOCK_CODE_SET_TAG
        )
            .show(fragment.childFragmentManager)
    }

    fun showPinClearConfirmationDialog() = execute { fragment ->
        ConfirmationDialog(
            contentProvider = BaseContentProvider(
                title = fragment.getString(R.string.auth_lock_restore_pin),
                message = fragment.getString(R.string.auth_lock_clear_pin_message)
            ),
            buttons = { listOf(ConfirmationButtonType.YES, ConfirmationButtonType.NO) },
            style = ConfirmationDialogStyle.WARNING,
            fragmentTag = CONFIRM_LOGOUT_AND_CLEAR_PIN
        )
            .show(fragmentManager = fragment.childFragmentManager)
    }

    /**
     * This is not wrapped in execute, so the popup is pushed whether or not a fragment is
     * attached.
     */
    fun showSmallMessage(msg: String) {
        SbisPopupNotification.push(
            SbisPopupNotificationStyle.ERROR, msg
        )
    }

    fun showSuccessAlert(msg: String) = execute { fragment ->
        ConfirmationDialog(
            contentProvider = BaseContentProvider(msg, null),
            buttons = { listOf(ConfirmationButtonType.OK) },
            style = ConfirmationDialogStyle.PRIMARY,
            fragmentTag = LOCK_CODE_SET_COMPLETE_TAG,
            cancelable = false
        ).apply {
            // With cancelable = false and dragging disabled, the OK button is the only way to
            // close this alert.
            containerParameters = containerParameters.copy(isDraggable = false)
        }
            .show(fragment.childFragmentManager)
    }

    companion object {
        /**
         * These two tags are public so code outside the router can match them against the tag of a
         * dialog button click.
         */
        const val LOCK_CODE_SET_COMPLETE_TAG = "LOCK_CODE_SET_COMPLETE_TAG"
        private const val LOCK_CODE_SET_TAG = "LOCK_CODE_SET_TAG"
        const val CONFIRM_LOGOUT_AND_CLEAR_PIN = "CONFIRM_LOGOUT_AND_CLEAR_PIN"
    }
}
