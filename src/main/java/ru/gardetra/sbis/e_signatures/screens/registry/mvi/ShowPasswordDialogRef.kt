/*
 * Forwards a (String) -> Unit callback unchanged to RegistryExecutor.showPasswordDialog.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

/** @SelfDocumented */
private class ShowPasswordDialogRef(
    private val executor: RegistryExecutor
) : ((String) -> Unit) -> Unit {

    override fun invoke(function: (String) -> Unit) = executor.showPasswordDialog(function)
}
