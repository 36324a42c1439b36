/*
 * Binds picked files to an attachment entity and creates folders in it, reaching each controller
 * through a dependency provider at call time. attach turns the picked items into file infos,
 * builds BindParams from the entity's variant and binds them. It then reads the bound attachments
 * back from the data source by id and reports them to the optional notifications manager before
 * returning their ids. createFolder passes the entity's object name and id with the folder name to
 * the view-model controller and hands back only its error text.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.attachments.decl.FileInfoFactory
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListEntity
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.decl.v2.attacher.AttachService
import ru.gardetra.sbis.attachments.generated.AttachmentDataSource
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController
import ru.gardetra.sbis.attachments_mobile.generated.BindParams
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.file.loading.notification.decl.AddingFilesNotificationsManager

/**
 * Сервис прикрепления файлов
 */
internal class DefAttachService(
    private val attachmentProvider: DependencyProvider<AttachmentController>,
    private val attachmentDataSource: DependencyProvider<AttachmentDataSource>,
    private val attachmentController: DependencyProvider<AttachmentViewModelController>,
    private val attachmentFileInfoFactory: FileInfoFactory,
    private val addingFilesNotificationsManager: AddingFilesNotificationsManager?,
) : AttachService<DefAttachmentListParams> {

    /**
     * Runs on Dispatchers.Default, so a caller on the main thread is not blocked while file infos
     * are built and bound. Returns the ids of the attachments that were bound.
     */
    override suspend fun attach(
        params: DefAttachmentListParams,
        files: List<SbisPickedItem>,
        compressImages: Boolean
    ): List<UUID> = withContext(Dispatchers.Default) {
        val entity = params.entity
        // compressImages is only passed through; any compression happens inside the factory.
        val fileInfos = attachmentFileInfoFactory.createFromSbisFiles(files, compressImages)
        // catalogId and cloudObjectId come from CloudObject and LocalFolder entities and are null
        // for CloudFolder. folderId is the entity's folder id when there is one, and a LocalFolder
        // without one falls back to its own id. The three true flags allow empty files, copies
        // under existing names and large uploads.
        val bindParams = BindParams(
            blObject = entity.blObjectName,
            catalogId = when (entity) {
                is DefAttachmentListEntity.CloudObject -> entity.catalogId
                is DefAttachmentListEntity.LocalFolder -> entity.catalogId
                is DefAttachmentListEntity.CloudFolder -> null
            },
            cloudObjectId = when (entity) {
                is DefAttachmentListEntity.CloudObject -> entity.cloudObjectId
                is DefAttachmentListEntity.LocalFolder -> entity.cloudObjectId
                is DefAttachmentListEntity.CloudFolder -> null
            },
            folderId = when (entity) {
                is DefAttachmentListEntity.CloudObject -> entity.folder?.id?.id
                is DefAttachmentListEntity.LocalFolder -> entity.folder?.id?.id ?: entity.id
                is DefAttachmentListEntity.CloudFolder -> entity.folder?.id?.id
            },
            emptyFileAttachmentAvailable = true,
            createCopyIfExists = true,
            uploadLargeFiles = true
        )
        // The file infos' data are copied into a new ArrayList for the controller; result.success
        // holds the successfully bound ids that the read-back filter below uses.
        val result = attachmentProvider.get().bindAttachments(ArrayList(fileInfos.map { it.data }), bindParams)
        // The bound attachments are read back from the data source; an empty result reads nothing.
        val attaches = if (result.success.isNotEmpty()) {
            attachmentDataSource.get().refresh(AttachmentFilter().apply { ids = result.success }).result
        } else {
            listOf()
        }
        // Notifications are skipped when nothing was read back or when no manager was supplied.
        if (attaches.isNotEmpty()) {
            addingFilesNotificationsManager?.newUploads(attaches)
        }
        // Attachments whose data has no attachId are dropped, so the returned list can be shorter
        // than the set that was bound.
        attaches.mapNotNull { it.data.attachId }
    }

    /**
     * Runs on Dispatchers.IO. Returns the controller's error message, or null on success.
     */
    override suspend fun createFolder(params: DefAttachmentListParams, folderName: String): String? =
        withContext(Dispatchers.IO) {
            // null comes back both when there is no error and when the error carries no message.
            attachmentController.get()
                .createFolder(
                    params.entity.blObjectName,
                    params.entityId,
                    folderName
                ).error?.errorMsg
        }
}
