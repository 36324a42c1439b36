/*
 * Shows the delete confirmation dialog for the Fragment it is applied to. The user's answer goes
 * to the callback passed in at construction, so the caller decides what happens on confirm.
 */
package ru.gardetra.sbis.client_details.ui.card.ui

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.clients_views.dialog.ConfirmationDialogFactory
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId

/**
 * Диалоговое окно подтверждения удаления.
 *
 * @param callback Слушатель ответа пользователя на диалоговое окно
 */
internal class ConfirmationDeleteDialogAction(
    private val callback: ConfirmationButtonCallback<ConfirmationButtonId>
) : (Fragment) -> Unit {

    /**
     * Each call builds a new factory and dialog, so one instance can be invoked repeatedly.
     */
    override fun invoke(receiver: Fragment) {
        ConfirmationDialogFactory(receiver)
            .createDeleteDialog(callback)
            .show(receiver.childFragmentManager)
    }
}
