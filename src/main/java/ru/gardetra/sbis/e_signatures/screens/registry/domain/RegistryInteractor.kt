package ru.gardetra.sbis.e_signatures.screens.registry.domain

import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.cryptography.generated.DataRefreshedRegistrySignaturesApiCallback
import ru.gardetra.sbis.cryptography.generated.OnRemoteCertAliveCallback
import ru.gardetra.sbis.cryptography.generated.RegistryResult
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Интерфейс, предоставляющий взаимодействие с сервером для проектирования бизнес-логики вариантов использования.
 */
internal interface RegistryInteractor {

    /**
     * Загрузить реестр сертификатов.
     * @param filter Фильтрация сертификатов по типу учетной записи ФНП.
     * @return Список реестра сертификатов.
     */
    suspend fun fetch(filter: RegistryFilter = RegistryFilter()): List<CertificateOrPetition>

    /**
     * Получить автовыбор сертификата.
     * @return Значение флага автовыбора.
     */
    suspend fun getAutoselection(): Boolean

    /**
     * Изменить автовыбор сертификата.
     * @param isEnabled Значение флага автовыбора.
     * @return Результат операции изменения автовыбора.
     */
    suspend fun setAutoselection(isEnabled: Boolean): RegistryResult

    /**
     * Подписаться на изменения доступности удаленных сертификатов.
     * @param callback Колбек, вызываемый при изменении доступности.
     * @return Объект подписки.
     */
    suspend fun subscribeOnAvailabilityEvents(callback: OnRemoteCertAliveCallback): Subscription

    /**
     * Подписаться на обновления реестра.
     * @param callback Колбек, вызываемый при обновлении реестра.
     * @return Объект подписки.
     */
    suspend fun subscribeOnRefreshEvents(callback: DataRefreshedRegistrySignaturesApiCallback): Subscription
}
