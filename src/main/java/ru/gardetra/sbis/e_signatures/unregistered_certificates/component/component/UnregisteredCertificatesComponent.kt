package ru.gardetra.sbis.e_signatures.unregistered_certificates.component.component

import kotlinx.coroutines.flow.SharedFlow

import ru.gardetra.sbis.e_signatures.unregistered_certificates.component.data.UnregisteredItemListState

/**
 * Внешний интерфейс компонента выбора сертификата, требующего регистрации
 */
interface UnregisteredCertificatesComponent {

    /**
     * Either a certificate list or NoCertificates when nothing needs registration.
     */
    val state: SharedFlow<UnregisteredItemListState>

    /**
     * Emits the result of a registration attempt.
     */
    val isRegisteredSuccessfully: SharedFlow<Boolean>

    /**
     * Запросить список сертификатов, требующих регистрации
     */
    fun requestCertificates()
}
