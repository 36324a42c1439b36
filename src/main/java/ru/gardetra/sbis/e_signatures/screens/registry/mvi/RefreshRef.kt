package ru.gardetra.sbis.e_signatures.screens.registry.mvi

/**
 * Действие, выполняемое при вызове метода [RegistryExecutor.refresh].
 */
private class RefreshRef(
    private val executor: RegistryExecutor
) : () -> Unit {

    /**
     * Calls refresh, not the onRefresh that LoadCertificateEntities uses after a cache load.
     */
    override fun invoke() = executor.refresh()
}
