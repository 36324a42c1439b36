/*
 * Turns SSO panel actions into fragment operations, each run inside the attached navigator's
 * execute block. Closing pops the parent back stack. Tab switches and successful auth responses
 * are packed by SsoPanelPacker and posted to the parent fragment manager under the key
 * "SSO_PANEL_RESULT". Errors and toasts are shown from the fragment itself. The navigator is
 * attached in init.
 */
package ru.gardetra.sbis.login.screens.sso.panel.presentation

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.data.SsoResult
import ru.gardetra.sbis.login.screens.sso.SsoPanelPacker
import ru.gardetra.sbis.mvi_extension.router.BaseRouter
import ru.gardetra.sbis.mvi_extension.router.navigator.Navigator
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

internal class SsoRouter(navigator: Navigator<SsoPanelFragment>) : BaseRouter<SsoPanelFragment>() {

    init {
        attachNavigator(navigator)
    }

    fun closePanel() {
        execute {
            // If the fragment's state is already saved, the close request is dropped rather than
            // popped.
            if (!it.isStateSaved) {
                it.parentFragmentManager.popBackStack()
            }
        }
    }

    fun openEntryTab() {
        execute {
            val result = SsoPanelPacker.packOpenEntryTab()
            // Every result sender uses this key, so the parent's listener for it gets tab switches
            // and auth results alike.
            it.parentFragmentManager.setFragmentResult("SSO_PANEL_RESULT", result)
        }
    }

    fun openRegTab() {
        execute {
            val result = SsoPanelPacker.packOpenRegTab()
            it.parentFragmentManager.setFragmentResult("SSO_PANEL_RESULT", result)
        }
    }

    fun showErrorDialog(message: String, forcedTitle: String? = null) {
        execute {
            // A non-null forcedTitle becomes the dialog title; otherwise the provider is built
            // from the message and null.
            val contentProvider = forcedTitle?.let { forcedTitle ->
                BaseContentProvider(title = forcedTitle, message = message)
            } ?: BaseContentProvider(message, null)
            // The dialog goes into the child fragment manager with an empty callback.
            ConfirmationDialog(contentProvider, { }, ConfirmationDialogStyle.ERROR, SSO_ERROR_TAG)
                .show(it.childFragmentManager)
        }
    }

    fun showRegProhibitedError() {
        execute {
            // The strings need the fragment, so this runs inside execute and calls
            // showErrorDialog, which runs its own execute.
            showErrorDialog(
                message = it.getString(R.string.auth_sso_fake_message),
                forcedTitle = it.getString(R.string.auth_sso_fake_title)
            )
        }
    }

    fun showToast(@StringRes message: Int) {
        execute {
            SbisPopupNotification.pushToast(it.requireContext(), message)
        }
    }

    fun socnetSucceeded(response: SocialAuthData) {
        execute {
            val result = SsoPanelPacker.pack(response)
            it.parentFragmentManager.setFragmentResult("SSO_PANEL_RESULT", result)
        }
    }

    fun ssoSucceeded(response: SsoResult) {
        execute {
            val result = SsoPanelPacker.pack(response)
            it.parentFragmentManager.setFragmentResult("SSO_PANEL_RESULT", result)
        }
    }

    companion object {

        /**
         * Tag under which the error dialog is added.
         */
        const val SSO_ERROR_TAG = "SSO_ERROR_TAG"

    }

}
