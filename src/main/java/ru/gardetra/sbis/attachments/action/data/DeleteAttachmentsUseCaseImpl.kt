/*
 * Deletes attachments through two native controllers. The two Long-id methods wrap the work in
 * Completables on background schedulers and send each call through safeDelete. safeDelete reports
 * any exception via CommonUtils.handleException instead of failing the stream, so those
 * Completables complete either way. The suspend variant uses the view model controller on
 * Dispatchers.IO and lets exceptions reach the caller.
 */
package ru.gardetra.sbis.attachments.action.data

import io.reactivex.Completable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentId
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import javax.inject.Inject

/**
 * Реализация юзкейса удаление вложений.
 */
internal class DeleteAttachmentsUseCaseImpl @Inject constructor(
    private val attachmentViewModelController: DependencyProvider<AttachmentViewModelController>,
    private val attachmentController: DependencyProvider<AttachmentController>,
    private val resourceProvider: ResourceProvider
) : BaseInteractor(), DeleteAttachmentsUseCase {

    /**
     * Used for deletions not tied to a business object, so the error report carries an empty
     * object name.
     */
    private fun safeDelete(deleteCall: (AttachmentController) -> Any?) {
        safeDelete("", deleteCall)
    }

    override fun delete(blObjectName: String, localIds: List<Long>): Completable {
        return Completable
            .fromAction {
                // Each id gets its own controller call and its own safeDelete, so one failure is
                // reported and the loop goes on. With ids [1, 2, 3], if 2 throws, 3 is still
                // deleted.
                localIds.forEach { localId ->
                    safeDelete(blObjectName) { controller -> controller.delete(blObjectName, arrayListOf(localId), null) }
                }
            }
            .compose(getCompletableBackgroundSchedulers())
    }

    /**
     * A null object name with all ids in one call: one exception skips the whole batch and is
     * reported once.
     */
    override fun deleteLocal(localIds: List<Long>): Completable {
        return Completable
            .fromAction { safeDelete { controller -> controller.delete(null, ArrayList(localIds), null) } }
            .compose(getCompletableBackgroundSchedulers())
    }

    private fun safeDelete(blObjectName: String, deleteCall: (AttachmentController) -> Any?) {
        try {
            // The controller is obtained inside the try, so a failure to get it is caught and
            // reported too.
            val attachProvider = attachmentController.get()
            deleteCall(attachProvider)
        } catch (e: Exception) {
            // The report keeps the raw message and cause, adds a localized fallback text and names
            // the object.
            CommonUtils.handleException(
                AttachmentActionException(
                    message = e.message.orEmpty(),
                    userFriendlyMessage = resourceProvider.getString(R.string.attachments_delete_unknown_error),
                    blObjectName = blObjectName,
                    cause = e
                )
            )
        }
    }

    override suspend fun delete(blObjectName: String, ids: List<AttachmentId>) {
        withContext(Dispatchers.IO) {
            // The AttachmentId values are unwrapped to their id field before the call.
            attachmentViewModelController
                .get()
                .delete(
                    blObjectName,
                    ArrayList(ids.map { it.id }),
                    null
                )
        }
    }
}
