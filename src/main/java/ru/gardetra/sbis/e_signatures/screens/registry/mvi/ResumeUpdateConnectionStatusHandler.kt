package ru.gardetra.sbis.e_signatures.screens.registry.mvi

/**
 * Handler for updating connection status in Resume flow.
 * Thin delegate that forwards calls to the executor.
 *
 * @param receiver The RegistryExecutor instance.
 */
internal class ResumeUpdateConnectionStatusHandler(
    private val receiver: RegistryExecutor
) : () -> Unit {
    /**
     * Stateless apart from the executor reference; each call triggers one updateConnectionStatus
     * call.
     */
    override fun invoke() = receiver.updateConnectionStatus()
}
