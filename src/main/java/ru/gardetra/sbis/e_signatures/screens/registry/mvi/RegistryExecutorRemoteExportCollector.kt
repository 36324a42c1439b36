package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import kotlinx.coroutines.flow.FlowCollector

/**
 * Получает события удалённого экспорта и перезагружает сертификаты [executor]'а.
 */
private class RegistryExecutorRemoteExportCollector(
    private val executor: RegistryExecutor
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Uses default arguments, unlike the remote certificate callback, which passes
        // RegistryFilter(false).
        executor.loadCertificateEntities()
    }
}
