/*
 * Turns each registration result into executor state. The refresh handler is set or cleared first,
 * and then the executor refreshes.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.component.UnregisteredCertificatesComponent

/**
 * Получает результат регистрации сертификата: при успехе сохраняет обработчик [RegistrationRefreshHandler]
 * для thumbprint зарегистрированного сертификата и обновляет реестр сертификатов.
 */
private class RegistryExecutorRegistrationCollector(
    private val executor: RegistryExecutor
) : FlowCollector<UnregisteredCertificatesComponent.RegistrationResultData> {
    override suspend fun emit(data: UnregisteredCertificatesComponent.RegistrationResultData) {
        // A success without a thumbprint leaves the handler null, the same as a failure.
        executor.refreshHandler = if (data.isSuccess) {
            val thumbprint = data.thumbprint
            thumbprint?.let {
                RegistrationRefreshHandler(executor, it)
            }
        } else {
            null
        }
        // The handler is assigned before this call, so it is already in place when the refresh
        // runs. The refresh happens on both success and failure.
        executor.refresh()
    }
}
