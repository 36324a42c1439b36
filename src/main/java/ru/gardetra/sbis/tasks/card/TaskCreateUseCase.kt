/*
 * Creates a task card through the controller. If any files were supplied, it attaches them from
 * URIs and from disk before it reports success. Any throwable in either step is reported as one
 * generic failure. The controller is resolved lazily on first use in create or delete. Deletion
 * logs its errors instead of passing them on.
 */
package ru.gardetra.sbis.tasks.card

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.document.card.ControllerProxy
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardCreateUseCase
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardFullModel
import timber.log.Timber

internal class TaskCreateUseCase(
    controllerLazy: Lazy<ControllerProxy>,
    private val addAttachmentsUseCase: AddAttachmentsUseCase,
    private val attachmentsFromUris: List<String>,
    private val attachmentsFromDisk: List<DiskDocumentParams>
) : DocCardCreateUseCase<TaskCardFullModel> {

    /**
     * Delegates to the supplied Lazy, so the controller is not obtained until create or delete
     * first touches it.
     */
    private val controller: ControllerProxy by controllerLazy

    override suspend fun create(
        resultConsumer: (DocCardCreateUseCase.Result<TaskCardFullModel>) -> Unit
    ) {
        try {
            val model = controller.create()

            // Skips the attachment call when both lists are empty.
            if (attachmentsFromUris.isNotEmpty() || attachmentsFromDisk.isNotEmpty()) {
                // blockingAwait blocks the current thread until the RxJava Completable finishes.
                // An error it raises is caught below.
                addAttachmentsUseCase.addAttachments(
                    params = model.rpDoc.doc.let {
                        // Sends a cloud object only for a positive cloudId, for example 42 becomes
                        // CloudObject("42"). Zero or a negative value sends null.
                        DocumentParams(
                            it.type,
                            it.uuid,
                            if (it.cloudId > 0) CloudObject(it.cloudId.toString()) else null
                        )
                    },
                    uriList = attachmentsFromUris,
                    diskDocumentParamsList = attachmentsFromDisk
                )
                    .blockingAwait()
            }

            // Reached only after the attachments finish. If they fail, the model was already
            // created, but this method reports Failure and does not delete it.
            resultConsumer(DocCardCreateUseCase.Result.Success(model))
        } catch (t: Throwable) {
            // The throwable is neither logged nor passed on. The failure only supplies the stub
            // error content.
            resultConsumer(DocCardCreateUseCase.Result.Failure { StubViewCase.SBIS_ERROR.content })
        }
    }

    override suspend fun delete(doc: TaskCardFullModel) {
        try {
            controller.delete()
        } catch (t: Throwable) {
            // Delete errors are logged as warnings and not rethrown.
            Timber.w(t)
        }
    }
}
