/*
 * Carries out the change-account screen's navigation and dialog requests on the fragment that
 * FragmentRouter's `execute` passes to each block. The progress and app-blocked dialogs are shown
 * in that fragment's child fragment manager under fixed tags. `hideProgressDialog` finds the
 * progress dialog by the same tag, so it only acts after `showProgressDialog` has shown one in the
 * same child manager. `restartActivity` starts the main activity from a provided intent as the
 * only activity of a new task.
 */
package ru.gardetra.sbis.auth_settings.change_account.ui

import android.content.Intent
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.auth_settings.AuthSettingsPlugin
import ru.gardetra.sbis.auth_settings.R as RAuth
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.OK
import ru.gardetra.sbis.design.confirmation_dialog.ProgressContentProvider
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Роутер для экрана смены аккаунта.
 */
internal class ChangeAccountRouter @Inject constructor() : FragmentRouter() {

    /**
     * Скрыть диалог прогресса.
     */
    fun hideProgressDialog() {
        // The safe cast turns this into a no-op when no fragment carries the tag or it is not an
        // SbisContainerImpl.
        execute { fragment ->
            (fragment.childFragmentManager.findFragmentByTag(PROGRESS_TAG) as? SbisContainerImpl)?.let {
                it.viewModel.closeContainer()
            }
        }
    }

    /**
     * Вернуться назад.
     */
    fun navigateBack() {
        // Uses the back-pressed dispatcher so that registered callbacks handle the press first;
        // nothing happens if the fragment has no activity.
        execute { fragment ->
            fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * Перезапустить приложение на главной активити.
     */
    fun restartActivity() {
        execute { fragment ->
            fragment.requireContext().startActivity(
                AuthSettingsPlugin.mainActivityProvider.get().mainActivityIntent.apply {
                    // NEW_TASK together with CLEAR_TASK removes the task's existing activities
                    // before the main activity starts; the assignment also replaces any flags the
                    // provided intent already had.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            )
        }
    }

    /**
     * Shows a warning dialog with companyName formatted into its message and a single OK button
     * that CloseConfirmationHandler handles by closing the dialog.
     */
    fun showAppBlockedDialog(companyName: String) {
        execute { fragment ->
            ConfirmationDialog(
                contentProvider = BaseContentProvider(
                    null,
                    message = fragment.getString(RAuth.string.as_switch_app_blocked_desc, companyName)
                ),
                style = ConfirmationDialogStyle.WARNING,
                buttonsProvider = { OK },
                tag = APP_BLOCKED_TAG,
                buttonCallback = CloseConfirmationHandler()
            ).show(
                manager = fragment.childFragmentManager
            )
        }
    }

    /**
     * Показать диалог прогресса.
     */
    fun showProgressDialog() {
        // With no buttons, canBeDismissed false and isCancelable false, the user cannot close this
        // dialog; it stays until hideProgressDialog closes it.
        execute { fragment ->
            ConfirmationDialog<ConfirmationButtonId>(
                contentProvider = ProgressContentProvider(
                    message = fragment.getString(RDesign.string.design_please_wait)
                ),
                style = ConfirmationDialogStyle.PRIMARY,
                buttonsProvider = { emptyList() },
                tag = PROGRESS_TAG,
                canBeDismissed = false
            ).show(
                manager = fragment.childFragmentManager,
                isCancelable = false
            )
        }
    }

    /**
     * The platform string is resolved against the fragment's context only when the block runs.
     */
    fun showToast(msg: PlatformSbisString) {
        execute {
            SbisPopupNotification.pushToast(it.requireContext(), msg.getString(it.requireContext()))
        }
    }

    /**
     * Holds no state, so the Parcelable implementation that Parcelize generates writes nothing.
     */
    @Parcelize
    class CloseConfirmationHandler : ConfirmationButtonCallback<ConfirmationButtonId> {

        /**
         * The button id is ignored, so any button closes the dialog's container.
         */
        override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
            container.viewModel.closeContainer()
        }
    }

    private companion object {
        /**
         * Used by both showProgressDialog and hideProgressDialog, so the two must keep sharing
         * this value.
         */
        const val PROGRESS_TAG = "CHANGE_ACCOUNT_PROGRESS_TAG"
        const val APP_BLOCKED_TAG = "CHANGE_ACCOUNT_APP_BLOCKED_TAG"
    }
}
