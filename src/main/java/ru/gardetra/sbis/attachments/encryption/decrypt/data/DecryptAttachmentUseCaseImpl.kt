/*
 * Runs attachment decryption as an RxJava Completable on the schedulers from
 * completableBackgroundSchedulers, which is inherited from BaseInteractor. Both public methods
 * build a lambda and pass it to performDecrypt. That lambda calls
 * AttachmentSignature.decryptAttachment, and only when the Completable is subscribed. The two
 * methods differ only in which of the certificate name and the password they pass, and they always
 * pass null for the other.
 */
package ru.gardetra.sbis.attachments.encryption.decrypt.data

import io.reactivex.Completable

import javax.inject.Inject

import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.signature.generated.AttachmentSignature
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/**
 * Реализация юз-кейса [DecryptAttachmentUseCase] для расшифровки вложения.
 */
internal class DecryptAttachmentUseCaseImpl @Inject constructor(
    private val attachmentSignature: DependencyProvider<AttachmentSignature>
) : BaseInteractor(), DecryptAttachmentUseCase {

    /**
     * Выполнение расшифровки вложения в фоновом потоке.
     * @param performDecrypt Действие расшифровки.
     */
    private fun performDecrypt(performDecrypt: (AttachmentSignature) -> Boolean): Completable =
        Completable
            .fromAction { performDecrypt(attachmentSignature.get()) }
            .compose(completableBackgroundSchedulers)

    /**
     * Passes only the certificate name and leaves the password null; a null certificateName is
     * passed through unchanged.
     */
    override fun decryptByCertificate(
        blObjectName: String,
        id: AttachmentId,
        certificateName: String?
    ) = performDecrypt { it.decryptAttachment(blObjectName, id.localId, certificateName, null) }

    /**
     * Passes only the password and leaves the certificate null; the id is reduced to its localId.
     */
    override fun decryptByPassword(
        blObjectName: String,
        id: AttachmentId,
        password: String
    ) = performDecrypt { it.decryptAttachment(blObjectName, id.localId, null, password) }
}
