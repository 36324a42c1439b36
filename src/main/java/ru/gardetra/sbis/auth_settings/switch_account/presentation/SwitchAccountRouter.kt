/*
 * Gives the account-switching screen its UI actions: showing and hiding a progress dialog,
 * restarting the main activity and showing a toast. Each action is passed as a lambda to
 * commandRunner.runCommandSticky, which receives the fragment and its fragment manager. The
 * progress dialog is shown and hidden under the same tag string, so the two methods depend on each
 * other.
 */
package ru.gardetra.sbis.auth_settings.switch_account.presentation

import android.content.Intent

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.login.common.utils.AuthDialogHelper
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

/**
 * Роутер экрана смены аккаунта.
 */
internal class SwitchAccountRouter(
    private val commandRunner: FragmentCommandRunner<Fragment>,
    private val mainActivityProvider: MainActivityProvider
) {

    /**
     * Отобразить диалог загрузки.
     */
    fun showProgressDialog(message: String) {
        // The tag must match the one in hideProgressDialog, or the dialog can no longer be found
        // and dismissed.
        commandRunner.runCommandSticky { _, fragmentManager ->
            AuthDialogHelper.showProgressDialog("BaseDialogFragment.DIALOG_PROGRESS_TAG", message, fragmentManager)
        }
    }

    /**
     * Скрыть диалог загрузки.
     */
    fun hideProgressDialog() {
        // If no fragment has this tag, or it is not a DialogFragment, the safe cast gives null and
        // nothing happens; dismissAllowingStateLoss also dismisses after the state is saved.
        commandRunner.runCommandSticky { _, fragmentManager ->
            (fragmentManager.findFragmentByTag("BaseDialogFragment.DIALOG_PROGRESS_TAG") as? DialogFragment)
                ?.dismissAllowingStateLoss()
        }
    }

    /**
     * Перезапустить главную активность.
     */
    fun restartActivity() {
        commandRunner.runCommandSticky { fragment, _ ->
            val mainActivityIntent = mainActivityProvider.mainActivityIntent.apply {
                // NEW_TASK together with CLEAR_TASK drops the current task, so the main activity
                // starts as the root of a new one.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            // With no context the activity is not started.
            fragment.context?.startActivity(mainActivityIntent)
        }
    }

    /**
     * Показать сообщение в Toast.
     */
    fun showToast(text: String) {
        // requireContext throws if the fragment has no context.
        commandRunner.runCommandSticky { fragment, _ ->
            SbisPopupNotification.pushToast(fragment.requireContext(), text, 0)
        }
    }

}
