package ru.gardetra.sbis.attachments.attachment_list.base.data.repository

import javax.inject.Inject
import ru.gardetra.sbis.attachments.attachment_list.base.data.AttachmentListResult
import ru.gardetra.sbis.attachments.generated.AttachmentController
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentControllerCallback
import ru.gardetra.sbis.attachments.generated.ListResultOfFileInfoViewModelMapOfStringString
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.platform.generated.Subscription
import timber.log.Timber

/**
 * Repository for list of attachments
 *
 * @property attachment attachment controller
 * @property fileLoader file loader controller
 */
class AttachmentListRepository @Inject constructor(
        private val attachment: DependencyProvider<AttachmentController>,
        private val fileLoader: DependencyProvider<FileLoaderApi>
) : BaseListRepository<AttachmentListResult, AttachmentFilter, DataRefreshedAttachmentControllerCallback> {

    /**
     * Shared by list and refresh, so both results carry the object name taken from the filter that
     * produced them.
     */
    private fun createResult(
            result: ListResultOfFileInfoViewModelMapOfStringString,
            filter: AttachmentFilter
    ): AttachmentListResult {
        val objectName = filter.objectName
        if (objectName == null) {
            // Fails only in debug builds, otherwise the error is logged and an empty name is used
            val error = IllegalStateException("Required value was null")
            if (isDebug()) throw error
            Timber.e(error)
        }
        // The empty-name fallback is reached only when the build is not a debug build, because
        // debug builds throw above.
        return AttachmentListResult(result, objectName ?: "")
    }

    /**
     * Method returns a list of attachments according to the specified filter.
     *
     * @param filter filter
     */
    override fun list(
            filter: AttachmentFilter
    ): AttachmentListResult = createResult(attachment.get().list(filter), filter)

    /**
     * Begins updating the list of attached files
     *
     * @param filter filter
     */
    override fun refresh(
            filter: AttachmentFilter
    ): AttachmentListResult = createResult(attachment.get().refresh(filter), filter)

    /**
     * Subscribe to event from the platform about refreshing the list of attachments
     *
     * @param callback subscription callback
     */
    override fun subscribeDataRefreshedEvent(callback: DataRefreshedAttachmentControllerCallback): Subscription {
        // The controller is taken from the provider on every call, as in list and refresh. The
        // caller keeps the returned Subscription.
        return attachment.get().dataRefreshed().subscribe(callback)
    }
}
