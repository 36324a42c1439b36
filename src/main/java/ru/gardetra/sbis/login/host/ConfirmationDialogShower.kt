/*
 * Shows a confirmation dialog described by AuthDialogParams in the host's child fragment manager,
 * at most once per tag.
 */
package ru.gardetra.sbis.login.host

import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.login.host.data.AuthDialogParams

internal class ConfirmationDialogShower(
    private val params: AuthDialogParams
) : (HostFragment) -> Unit {
    override fun invoke(fragment: HostFragment) {
        // An attached fragment with the same tag makes this a no-op, so repeated calls do not
        // stack dialogs.
        if (fragment.childFragmentManager.findFragmentByTag(params.tag) != null) return
        val message = params.message?.getString(fragment.requireContext())
        val comment = params.comment?.getString(fragment.requireContext())
        // A missing message moves the comment into the main text slot: message null with a comment
        // set gives BaseContentProvider(comment, null).
        val contentProvider = if (message == null) BaseContentProvider(comment, null)
            else BaseContentProvider(message, comment)
        ConfirmationDialog(
            contentProvider,
            ConfirmationDialogCallback(params),
            params.style,
            params.tag
        ).show(fragment.childFragmentManager)
    }
}
