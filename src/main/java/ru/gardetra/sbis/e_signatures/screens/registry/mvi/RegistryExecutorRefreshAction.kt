/*
 * Exposes the executor's refresh as a plain () -> Unit callback.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

/**
 * Вызывает обновление [executor]'а.
 */
private class RegistryExecutorRefreshAction(
    private val executor: RegistryExecutor
) : () -> Unit {
    override fun invoke() {
        executor.refresh()
    }
}
