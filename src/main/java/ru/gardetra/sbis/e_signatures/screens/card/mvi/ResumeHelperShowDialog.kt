/*
 * Forwards a ConfirmationDialog of any type argument to CardExecutor.showDialog, just as
 * PauseHelperShowDialog does.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog

internal class ResumeHelperShowDialog(private val receiver: CardExecutor) : (ConfirmationDialog<*>) -> Unit {
    override fun invoke(param: ConfirmationDialog<*>) {
        receiver.showDialog(param)
    }
}
