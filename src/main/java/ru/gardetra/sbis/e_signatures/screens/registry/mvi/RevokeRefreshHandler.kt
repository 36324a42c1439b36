package ru.gardetra.sbis.e_signatures.screens.registry.mvi

/**
 * Handler for refresh in Revoke flow.
 * Thin delegate that forwards calls to the executor.
 *
 * @param executor The RegistryExecutor instance.
 */
internal class RevokeRefreshHandler(
    private val executor: RegistryExecutor
) : () -> Unit {
    /**
     * Each invocation calls refresh exactly once; nothing here skips or merges repeated calls.
     */
    override fun invoke() = executor.refresh()
}
