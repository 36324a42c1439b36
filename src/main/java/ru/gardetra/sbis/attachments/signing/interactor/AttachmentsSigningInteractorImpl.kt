/*
 * Signs attachments by their local ids and subscribes to signing events through the generated
 * signing API. Both calls to the API run on the IO dispatcher, so the calling coroutine suspends
 * instead of blocking its thread.
 */
package ru.gardetra.sbis.attachments.signing.interactor

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.attachments.signature.generated.AttachmentSignature
import ru.gardetra.sbis.attachments.signature.generated.SignatureEventCallback
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Реализация интерактора для подписания вложений по API
 *
 */
internal class AttachmentsSigningInteractorImpl @Inject constructor(
    private val attachmentSignatureProvider: DependencyProvider<AttachmentSignature>
) : BaseInteractor(), AttachmentsSigningInteractor {

    override suspend fun signAttachments(blObjectName: String, attachmentLocalIds: List<Long>): Boolean {
        // The API object is fetched from the provider on each call, inside the IO context. The
        // Boolean from signFiles is returned unchanged when the coroutine resumes.
        return withContext(Dispatchers.IO) {
            attachmentSignatureProvider.get().signFiles(blObjectName, attachmentLocalIds.asArrayList())
        }
    }

    override suspend fun subscribeOnSigningEvent(callback: SignatureEventCallback): Subscription {
        return withContext(Dispatchers.IO) {
            // The Subscription is passed back to the caller, who holds it to control the
            // registration of the callback.
            attachmentSignatureProvider.get().signatureEvent().subscribe(callback)
        }
    }
}
