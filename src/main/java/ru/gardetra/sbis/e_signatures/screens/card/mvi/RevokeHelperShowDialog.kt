/*
 * Wraps the card executor as a function value; invoking it hands any confirmation dialog, whatever
 * its type argument, to the executor.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog

/**
 * Хелпер показывающий диалог.
 *
 * @property executor - Исполнитель MVI.
 */
internal class RevokeHelperShowDialog(
    private val executor: CardExecutor
) : (ConfirmationDialog<*>) -> Unit {

    override fun invoke(dialog: ConfirmationDialog<*>) = executor.showDialog(dialog)
}
