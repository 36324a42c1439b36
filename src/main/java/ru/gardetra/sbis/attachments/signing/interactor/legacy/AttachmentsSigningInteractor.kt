package ru.gardetra.sbis.attachments.signing.interactor.legacy

import io.reactivex.Single
import ru.gardetra.sbis.attachments.signature.generated.UiSignListener
import ru.gardetra.sbis.cryptography.generated.Certificate

/**
 * Интерактор для подписания выбранных вложений
 *
 */
interface AttachmentsSigningInteractor {

    /**
     * Подписание файлов, выбранных в списке вложений
     * @param attachmentCloudRedactionIds - список id подписываемых вложений, постоянных идентификаторов
     * файла в облаке(без учета изменения содержимого).
     * @param blObjectName - имя бизнес-логического объекта
     * @param certificate - подписанты для подписи файла
     * @param controllerSignProcessListener - callback для процесса подписания
     * @param requestedSignatureType - тип подписи, который нужно попробовать получить
     *
     * @return [Single] с результатом подписания
     */
    fun signAttachments(
        blObjectName: String,
        attachmentCloudRedactionIds: List<String>,
        certificate: Certificate?,
        controllerSignProcessListener: UiSignListener,
        requestedSignatureType: Int
    ): Single<Boolean>
}
