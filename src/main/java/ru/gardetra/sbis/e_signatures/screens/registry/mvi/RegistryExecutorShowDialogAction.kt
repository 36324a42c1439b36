/*
 * Exposes the executor's dialog display as a callback that takes any ConfirmationDialog, so
 * callers can show dialogs without holding the executor.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog

/**
 * Показывает диалог через [executor].
 */
private class RegistryExecutorShowDialogAction(
    private val executor: RegistryExecutor
) : Function1<ConfirmationDialog<*>, Unit> {
    override fun invoke(dialog: ConfirmationDialog<*>) {
        executor.showDialog(dialog)
    }
}
