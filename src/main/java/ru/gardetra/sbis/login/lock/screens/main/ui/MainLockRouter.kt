/*
 * Handles navigation for the unlock screen. It reports lock outcomes to the parent as a fragment
 * result, shows error and PIN-reset dialogs in the fragment's child manager, and pushes popup
 * errors. Work that needs the fragment goes through execute from FragmentRouter; showSmallMessage
 * skips it. Each outcome becomes a LockAction sent under MAIN_LOCK_RESULT.
 */
package ru.gardetra.sbis.login.lock.screens.main.ui

import android.os.Bundle
import javax.inject.Inject
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.OK_CANCEL
import ru.gardetra.sbis.login.common.data.LockAction
import ru.gardetra.sbis.login.common.data.MAIN_LOCK_RESULT
import ru.gardetra.sbis.login.common.data.mainLockActionKeySpec
import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Роутер [MainLockFragment]
 *
 */
internal class MainLockRouter @Inject constructor() : FragmentRouter() {

    /** Передаёт действие блокировки родительскому экрану. */
    private fun sendLockActionToParent(action: LockAction) {
        // The parent listens on parentFragmentManager under MAIN_LOCK_RESULT.
        execute { fragment ->
            fragment.parentFragmentManager.setFragmentResult(
                MAIN_LOCK_RESULT,
                Bundle().apply { putKeySpec(mainLockActionKeySpec, action) }
            )
        }
    }

    /** @SelfDocumented */
    fun goToAuthScreen(isBackAvailable: Boolean) {
        execute {
            // The parent receives ShowAuthScreen carrying isBackAvailable. The called method runs
            // execute again to set the fragment result.
            sendLockActionToParent(LockAction.ShowAuthScreen(isBackAvailable))
        }
    }

    /** @SelfDocumented */
    fun showErrorAlert(msg: String?) {
        // The message becomes the dialog title with no body text. The button provider returns an
        // empty list and no tag is given, so this dialog supplies no button models to handle.
        execute { fragment ->
            ConfirmationDialog(
                BaseContentProvider(title = msg, message = null),
                { emptyList<ButtonModel<ConfirmationButtonId>>() },
                ConfirmationDialogStyle.ERROR
            ).show(fragment.childFragmentManager)
        }
    }

    /** @SelfDocumented */
    fun showPinClearConfirmationDialog() {
        // The OK_CANCEL buttons and the CONFIRM_CLEAR_PIN tag mark this dialog.
        // MainLockFragment.onButtonClick passes a click's tag and button id on in
        // OnButtonClickedEvent, and the tag is what tells this dialog apart.
        execute { fragment ->
            ConfirmationDialog(
                BaseContentProvider(
                    title = fragment.getString(R.string.auth_lock_restore_pin),
                    message = fragment.getString(R.string.auth_lock_clear_pin_message)
                ),
                { OK_CANCEL },
                ConfirmationDialogStyle.WARNING,
                CONFIRM_CLEAR_PIN
            ).show(fragment.childFragmentManager)
        }
    }

    /** @SelfDocumented */
    fun showSmallMessage(msg: String) {
        // The popup is pushed directly rather than through execute, so it does not use the
        // fragment.
        SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, msg)
    }

    /** @SelfDocumented */
    fun unlocked() {
        execute {
            // Reports a successful unlock to the parent as LockAction.Unlocked.
            sendLockActionToParent(LockAction.Unlocked)
        }
    }

    /** @SelfDocumented */
    fun goToAuthScreen(event: ServiceEvent.ShowEntryScreen) {
        execute {
            // The service event is passed to the parent unchanged, inside ShowAuthScreenWith.
            sendLockActionToParent(LockAction.ShowAuthScreenWith(event))
        }
    }

    companion object {

        /** Tag для диалогового окна подтверждения сброса кода доступа */
        const val CONFIRM_CLEAR_PIN: String = "CONFIRM_CLEAR_PIN"
    }
}
