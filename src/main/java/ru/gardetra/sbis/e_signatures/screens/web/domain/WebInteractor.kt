package ru.gardetra.sbis.e_signatures.screens.web.domain

import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.cryptography.generated.OnRegistrySignaturesCallback
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Интерактор страницы web'а.
 */
internal interface WebInteractor {

    /**
     * Получает сертификат по отпечатку.
     *
     * @param isFromCache читать ли сертификат из кеша.
     * @param thumbprint отпечаток сертификата.
     * @return сертификат или запрос.
     */
    suspend fun fetchCertificate(isFromCache: Boolean, thumbprint: String): CertificateOrPetition?

    /**
     * Подписка на событие обновления реестра подписей.
     *
     * @param callback колбэк до вызывающего кода.
     *
     * @return подписка.
     */
    suspend fun subscribeOnRefreshEvents(callback: OnRegistrySignaturesCallback): Subscription
}
