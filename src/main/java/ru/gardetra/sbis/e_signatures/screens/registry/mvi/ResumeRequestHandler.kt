package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Handler for request in Resume flow.
 * Thin delegate that forwards calls to the executor.
 *
 * @param executor The RegistryExecutor instance.
 */
internal class ResumeRequestHandler(
    private val executor: RegistryExecutor
) : (suspend CoroutineScope.() -> Unit) -> Job {
    /**
     * The block runs inside the scope that request supplies; the returned Job comes from request.
     */
    override fun invoke(request: suspend CoroutineScope.() -> Unit) =
        executor.request { request() }
}
