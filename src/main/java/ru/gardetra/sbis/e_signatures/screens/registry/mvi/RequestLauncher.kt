/*
 * Turns a suspend block with a CoroutineScope receiver into a call to RegistryExecutor.request.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Запустить [block] через метод [RegistryExecutor.request].
 */
private class RequestLauncher(
    private val executor: RegistryExecutor
) : ((suspend CoroutineScope.() -> Unit) -> Job) {

    /**
     * The block runs with the scope that request supplies as its receiver, and the Job returned is
     * the one request returns.
     */
    override fun invoke(block: suspend CoroutineScope.() -> Unit) = executor.request { block() }
}
