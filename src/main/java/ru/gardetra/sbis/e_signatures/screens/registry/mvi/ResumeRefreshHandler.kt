package ru.gardetra.sbis.e_signatures.screens.registry.mvi

/**
 * Handler for refresh in Resume flow.
 * Thin delegate that forwards calls to the executor.
 *
 * @param receiver The RegistryExecutor instance.
 */
internal class ResumeRefreshHandler(
    private val receiver: RegistryExecutor
) : () -> Unit {
    /**
     * Each invocation calls refresh once; no arguments, so one instance serves every refresh.
     */
    override fun invoke() = receiver.refresh()
}
