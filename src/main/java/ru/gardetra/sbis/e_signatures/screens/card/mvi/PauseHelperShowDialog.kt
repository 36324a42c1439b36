/*
 * Function object that hands any ConfirmationDialog, whatever its type argument, straight to
 * CardExecutor.showDialog.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog

internal class PauseHelperShowDialog(private val receiver: CardExecutor) : (ConfirmationDialog<*>) -> Unit {
    override fun invoke(param: ConfirmationDialog<*>) {
        receiver.showDialog(param)
    }
}
