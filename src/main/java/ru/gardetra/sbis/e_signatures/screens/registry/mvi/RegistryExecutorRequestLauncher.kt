package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Запускает [block] через запрос [executor]'а с параметрами по умолчанию.
 */
private class RegistryExecutorRequestLauncher(
    private val executor: RegistryExecutor
) : Function1<suspend CoroutineScope.() -> Unit, Job> {
    /**
     * block runs inside the executor's request with default parameters; the returned Job is the
     * one request gives back.
     */
    override fun invoke(block: suspend CoroutineScope.() -> Unit): Job =
        executor.request { block() }
}
