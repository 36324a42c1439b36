package ru.gardetra.sbis.e_signatures.screens.registry.mvi

/**
 * Действие, выполняемое при вызове метода [RegistryExecutor.loadAutoselection].
 */
private class LoadAutoselectionRef(
    private val executor: RegistryExecutor
) : () -> Unit {

    /**
     * Forwards to loadAutoselection; nothing is returned or awaited here.
     */
    override fun invoke() = executor.loadAutoselection()
}
