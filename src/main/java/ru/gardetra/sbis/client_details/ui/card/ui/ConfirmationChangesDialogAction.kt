/*
 * Shows the unsaved-changes confirmation dialog for whatever Fragment it is applied to, hosting it
 * in that fragment's child fragment manager.
 */
package ru.gardetra.sbis.client_details.ui.card.ui

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.clients_views.dialog.ConfirmationDialogFactory
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog

/**
 * Диалоговое окно подтверждения выхода при несохраненных изменениях.
 */
internal object ConfirmationChangesDialogAction : (Fragment) -> Unit {

    override fun invoke(receiver: Fragment) {
        // A fresh callback is built on every invocation, and the object itself keeps no state
        // between shows.
        val dialogCallback = ConfirmExitWithoutSaveDialogCallback()
        ConfirmationDialogFactory(receiver)
            .createConfirmationChangesDialog(dialogCallback)
            .show(receiver.childFragmentManager)
    }
}
