package ru.gardetra.sbis.attachments.encryption.decrypt.data

import io.reactivex.Completable
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Юз-кейс расшифровки вложения [id] объекта [blObjectName].
 */
internal interface DecryptAttachmentUseCase {

    /** Расшифровать вложение сертификатом [certificateName]. */
    fun decryptByCertificate(blObjectName: String, id: AttachmentId, certificateName: String?): Completable

    /** Расшифровать вложение паролем [password]. */
    fun decryptByPassword(blObjectName: String, id: AttachmentId, password: String): Completable
}
