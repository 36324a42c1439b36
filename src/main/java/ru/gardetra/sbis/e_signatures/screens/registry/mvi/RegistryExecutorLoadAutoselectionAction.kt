/*
 * Exposes the executor's autoselection loading as a plain () -> Unit callback for code expecting
 * such a function.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

/**
 * Запускает загрузку автовыбора у [executor]'а.
 */
private class RegistryExecutorLoadAutoselectionAction(
    private val executor: RegistryExecutor
) : () -> Unit {
    override fun invoke() {
        executor.loadAutoselection()
    }
}
