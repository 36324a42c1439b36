package ru.gardetra.sbis.e_signatures.screens.registry.mvi

/**
 * Действие, выполняемое при вызове метода [RegistryExecutor.updateConnectionStatus].
 */
private class UpdateConnectionStatusRef(
    private val executor: RegistryExecutor
) : () -> Unit {

    /**
     * Exposes updateConnectionStatus as a plain function value with no arguments.
     */
    override fun invoke() = executor.updateConnectionStatus()
}
