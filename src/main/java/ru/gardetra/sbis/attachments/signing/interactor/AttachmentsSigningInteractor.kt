package ru.gardetra.sbis.attachments.signing.interactor

import ru.gardetra.sbis.attachments.signature.generated.SignatureEventCallback
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Coroutine counterpart of the legacy interactor: it takes local Long ids instead of cloud
 * redaction ids, with no certificate, listener or signature type.
 */
interface AttachmentsSigningInteractor {

    /**
     * Подписание файлов, выбранных в списке вложений
     * @param attachmentLocalIds - локальные id подписываемых вложений
     * @param blObjectName - имя бизнес-логического объекта
     * @return true - если подпись выполнена успешно
     */
    suspend fun signAttachments(blObjectName: String, attachmentLocalIds: List<Long>) : Boolean

    /**
     * Подписка на событие процесса подписания
     * @param callback Обработчик подписки
     * @return [Subscription] - посредник, управляющий подпиской
     */
    suspend fun subscribeOnSigningEvent(callback: SignatureEventCallback) : Subscription
}
