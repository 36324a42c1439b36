package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Handler for request in Revoke flow.
 * Thin delegate that forwards calls to the executor.
 *
 * @param executor The RegistryExecutor instance.
 */
internal class RevokeRequestHandler(
    private val executor: RegistryExecutor
) : (suspend CoroutineScope.() -> Unit) -> Job {
    /**
     * The returned Job is the one from request, so callers can cancel or join the block.
     */
    override fun invoke(request: suspend CoroutineScope.() -> Unit) =
        executor.request { request() }
}
