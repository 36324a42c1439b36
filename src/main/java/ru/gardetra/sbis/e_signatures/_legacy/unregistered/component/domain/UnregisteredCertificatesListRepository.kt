package ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain

import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesLoadingResult
import ru.gardetra.sbis.cryptography.generated.OnFoundUnregisteredCertificatesCallback
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Репозиторий для одержания списка незарегистрированных сертификатов.
 */
interface UnregisteredCertificatesListRepository {

    /**
     * Получить список [CertificatesByAvailability] всех доступных и просроченных сертификатов.
     *
     * @return результирующий список сертификатов
     */
    suspend fun list(): CertificatesLoadingResult

    /**
     * Получить обновленный список [CertificatesByAvailability] всех доступных и просроченных сертификатов.
     * При получении необходимо выполнить попытку перезагрузки недоступных или более неактуальных сертификатов.
     *
     * @return результирующий список сертификатов
     */
    suspend fun refresh(): CertificatesLoadingResult

    /**
     * Подписаться на событие обнаружения неизвестных ранее незарегистрированных сертификатов.
     *
     * @param callback подписчик на событие
     * @return результат подписки
     */
    suspend fun subscribeOnUnregisteredCertificateEvent(callback: OnFoundUnregisteredCertificatesCallback): Subscription
}
