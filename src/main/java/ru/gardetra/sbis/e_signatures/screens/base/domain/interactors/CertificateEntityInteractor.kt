package ru.gardetra.sbis.e_signatures.screens.base.domain.interactors

import ru.gardetra.sbis.crypto_operation.decl.annotations.RunsCryptoOperation
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.cryptography.generated.CpType
import ru.gardetra.sbis.cryptography.generated.OnCertOperationCallback
import ru.gardetra.sbis.cryptography.generated.RegistryResult
import ru.gardetra.sbis.cryptography.generated.RevokeData
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Reason
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Интерактор для описания взаимодействия с сущностью сертификата и заявки.
 */
interface CertificateEntityInteractor {

    /**
     * Возвращает актуальное состояние переданного сертификата.
     */
    suspend fun fetch(id: String, type: CpType): CertificateOrPetition

    /**
     * Удаляет переданный сертификат.
     *
     * @param entity сущность.
     * @param onSuccess лямбда, вызывается при успешном удалении сертификата.
     * Сообщение об удалении сертификата.
     */
    suspend fun delete(entity: CertificateOrPetition, onSuccess: (PlatformSbisString) -> Unit)

    /**
     * Приостанавливает, или возобновляет переданный сертификат.
     *
     * @param entity сущность.
     * @param password пароль.
     * @param onSuccess лямбда, вызываемая при успешной операции - выполняется либо приостановка,
     *                  либо возобновление сертификата.
     * @param onPasswordRequired лямбда, вызываемая при запросе пароля.
     * @param onNfcRequired лямбда, вызываемая при запросе ключа NFC.
     */
    suspend fun pauseOrResume(
        entity: CertificateOrPetition,
        password: String? = null,
        onSuccess: () -> Unit,
        onPasswordRequired: () -> Unit,
        onNfcRequired: () -> Unit,
    )

    /**
     * Приостанавливает, или возобновляет переданный сертификат и возвращает результат операции.
     */
    suspend fun pauseOrResume(entity: CertificateOrPetition, password: String?): RegistryResult

    /**
     * Отзывыет переданный сертификат.
     *
     * @param entity сущность.
     * @param reason причина отзыва.
     * @param qesData данные для отзыва.
     * @param onSuccess лямбда, вызываемая при успешной отзыве сертификата.
     * @param onRevocationReasonRequired лямбда, вызываемая при запросе причины отзыва.
     */
    suspend fun revoke(
        entity: CertificateOrPetition,
        reason: Reason?,
        qesData: RevokeData?,
        onSuccess: (newCertificateId: String?, clientId: String?) -> Unit,
        onRevocationReasonRequired: (reasons: List<Reason>) -> Unit,
    )

    /**
     * Возвращает подписку на события операций с сертификатами.
     *
     * [callback] обработчик, вызываемый при наступлении события.
     */
    suspend fun getSubscription(callback: OnCertOperationCallback): Subscription

    /**
     * Получение списка причин для отзыва сертификата.
     *
     * @param entity сущность.
     * @param onSuccess лямбда, вызываемая при успешном получении списка причин отзыва.
     */
    suspend fun getRevocationReasons(
        entity: CertificateOrPetition,
        onSuccess: (reasons: List<Reason>) -> Unit,
    )

    /**
     * Включает или выключает в переданном сертификате настройку "Автоматически
     * выбирать эту подпись в приложении".
     *
     * Параметр [isEnabled] содержит новое значение настройки.
     */
    suspend fun setAutousage(entity: CertificateOrPetition, isEnabled: Boolean): Boolean

    /**
     * Turns the reporting setting of the given entity on or off; isEnabled holds the new value.
     * Unlike setAutousage, the outcome comes back as a full RegistryResult, not a Boolean.
     */
    suspend fun setReporting(entity: CertificateOrPetition, isEnabled: Boolean): RegistryResult

    /**
     * Удаление сертификата из криптопровайдера.
     */
    suspend fun removeFromCryptoProvider(containerName: String)

    /**
     * This overload is keyed by thumbprint instead of an entity, and it is the only member marked
     * RunsCryptoOperation. It returns nothing and takes no password, success or NFC callbacks, so
     * the caller gets no outcome from it.
     */
    @RunsCryptoOperation
    suspend fun pauseOrResume(thumbprint: String)

    /**
     * Keyed by thumbprint, unlike removeFromCryptoProvider, which takes a container name.
     */
    suspend fun removeFromBackupStorage(thumbprint: String)
}
