/*
 * Forwards a ConfirmationDialog with any type argument to RegistryExecutor.showDialog as a
 * single-argument function object.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog

/**
 * Показать диалоговое окно [dialog].
 */
private class ShowDialogRef(
    private val executor: RegistryExecutor
) : (ConfirmationDialog<*>) -> Unit {

    override fun invoke(dialog: ConfirmationDialog<*>) = executor.showDialog(dialog)
}
