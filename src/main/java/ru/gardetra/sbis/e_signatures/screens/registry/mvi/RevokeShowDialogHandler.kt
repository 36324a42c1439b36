package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog

/**
 * Handler for showing confirmation dialog in Revoke flow.
 * Thin delegate that forwards calls to the executor.
 *
 * @param receiver The RegistryExecutor instance.
 */
internal class RevokeShowDialogHandler(
    private val receiver: RegistryExecutor
) : (ConfirmationDialog<*>) -> Unit {
    /**
     * Forwards exactly like ResumeShowDialogHandler, but is a distinct type used by the Revoke
     * flow.
     */
    override fun invoke(dialog: ConfirmationDialog<*>) = receiver.showDialog(dialog)
}
