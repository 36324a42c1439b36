package ru.gardetra.sbis.e_signatures.screens.registry.mvi

/**
 * Handler for showing password dialog in Resume flow.
 * Thin delegate that forwards calls to the executor.
 *
 * @param receiver The RegistryExecutor instance.
 */
internal class ResumeShowPasswordDialogHandler(
    private val receiver: RegistryExecutor
) : ((password: String) -> Unit) -> Unit {
    /**
     * The callback is handed over as is; this handler never invokes it itself.
     */
    override fun invoke(onPasswordEntered: (password: String) -> Unit) =
        receiver.showPasswordDialog(onPasswordEntered)
}
