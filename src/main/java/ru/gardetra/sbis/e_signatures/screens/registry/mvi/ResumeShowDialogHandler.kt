package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog

/**
 * Handler for showing confirmation dialog in Resume flow.
 * Thin delegate that forwards calls to the executor.
 *
 * @param receiver The RegistryExecutor instance.
 */
internal class ResumeShowDialogHandler(
    private val receiver: RegistryExecutor
) : (ConfirmationDialog<*>) -> Unit {
    /**
     * Holds the executor strongly, so the executor lives at least as long as this handler.
     */
    override fun invoke(dialog: ConfirmationDialog<*>) = receiver.showDialog(dialog)
}
