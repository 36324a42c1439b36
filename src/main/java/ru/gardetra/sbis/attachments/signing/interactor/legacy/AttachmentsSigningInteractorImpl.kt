/*
 * Signs attachments by their cloud redaction ids through the generated signing API. asyncAction on
 * the API provider wraps the call into the Single<Boolean> that the interface declares.
 */
package ru.gardetra.sbis.attachments.signing.interactor.legacy

import javax.inject.Inject
import ru.gardetra.sbis.attachments.signature.generated.AttachmentSignature
import ru.gardetra.sbis.attachments.signature.generated.UiSignListener
import ru.gardetra.sbis.attachments.signing.utils.legacy.asyncAction
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/**
 * Реализация интерактора для подписания вложений по API
 *
 */
internal class AttachmentsSigningInteractorImpl @Inject constructor(
        private val attachmentSignatureProvider: DependencyProvider<AttachmentSignature>
) : BaseInteractor(), AttachmentsSigningInteractor {

    override fun signAttachments(
            blObjectName: String,
            attachmentCloudRedactionIds: List<String>,
            certificate: Certificate?,
            controllerSignProcessListener: UiSignListener,
            requestedSignatureType: Int
    ) = attachmentSignatureProvider.asyncAction {
            // The argument order differs from the interface: the certificate, which may be null,
            // comes before the id list. The listener and the requested signature type are
            // forwarded unchanged.
            signFilesApi(
                blObjectName,
                certificate,
                attachmentCloudRedactionIds.asArrayList(),
                controllerSignProcessListener,
                requestedSignatureType
            )
    }

}
