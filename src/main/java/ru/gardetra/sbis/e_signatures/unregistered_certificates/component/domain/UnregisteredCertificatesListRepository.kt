package ru.gardetra.sbis.e_signatures.unregistered_certificates.component.domain

import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesLoadingResult
import ru.gardetra.sbis.cryptography.generated.OnFoundUnregisteredCertificatesCallback
import ru.gardetra.sbis.platform.generated.Subscription

/** Репозиторий, который оперирует списком неизвестных сертификатов */
interface UnregisteredCertificatesListRepository {

    /** Загрузить список неизвестных сертификатов. */
    suspend fun list(): CertificatesLoadingResult

    /** Обновить список неизвестных сертификатов. */
    suspend fun refresh(): CertificatesLoadingResult

    /** Подписаться на обновления списка неизвестных сертификатов. */
    suspend fun subscribeOnUnregisteredCertificateEvent(
        callback: OnFoundUnregisteredCertificatesCallback
    ): Subscription
}
