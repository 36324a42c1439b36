package ru.gardetra.sbis.attachments.attachment_list.v2.def

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.attachments.attachment_list.v2.base.attacher.AddingFilesNotificationsManagerImpl
import ru.gardetra.sbis.attachments.decl.FileInfoFactory
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListEntity
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.decl.v2.attacher.AttachService
import ru.gardetra.sbis.attachments.generated.Attachment
import ru.gardetra.sbis.attachments.generated.AttachmentController
import ru.gardetra.sbis.attachments.generated.BindParams
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile

/**
 * Сервис прикрепления файлов
 */
internal class DefAttachService(
    private val attachment: DependencyProvider<Attachment>,
    private val attachmentController: DependencyProvider<AttachmentController>,
    private val fileInfoFactory: FileInfoFactory,
    private val addingFilesNotificationsManager: AddingFilesNotificationsManagerImpl,
) : AttachService<DefAttachmentListParams> {

    /**
     * Runs on Dispatchers.Default, so a caller on the main thread is not blocked while file infos
     * are built and bound.
     */
    override suspend fun attach(params: DefAttachmentListParams, files: List<SbisFile>) {
        withContext(Dispatchers.Default) {
            val entity = params.entity
            val fileInfos = fileInfoFactory.createFromSbisFiles(files)
            // Only CloudObject and LocalFolder carry catalog and cloud object ids; CloudFolder
            // passes null for both. A LocalFolder with no folder uses its own id as the folder
            // uuid.
            val bindParams = with(params) {
                BindParams(
                    blObject = entity.blObjectName,
                    catalogUuid = when (entity) {
                        is DefAttachmentListEntity.CloudObject -> entity.catalogId
                        is DefAttachmentListEntity.LocalFolder -> entity.catalogId
                        is DefAttachmentListEntity.CloudFolder -> null
                    },
                    cloudObjectUuid = when (entity) {
                        is DefAttachmentListEntity.CloudObject -> entity.cloudObjectId
                        is DefAttachmentListEntity.LocalFolder -> entity.cloudObjectId
                        is DefAttachmentListEntity.CloudFolder -> null
                    },
                    folderUuid = when (entity) {
                        is DefAttachmentListEntity.CloudObject -> entity.folder?.id?.id
                        is DefAttachmentListEntity.LocalFolder -> entity.folder?.id?.id ?: entity.id
                        is DefAttachmentListEntity.CloudFolder -> entity.folder?.id?.id
                    },
                    // Параметры указывающие надо ли проставлять у вложения признак видимости для предка и клиента соответственно
                    proto = true,
                    isVisibleByParent = true,
                    isVisibleByOwner = true
                )
            }
            val result = attachment.get().bindAttachments(
                attaches = fileInfos,
                params = bindParams
            )
            // Upload notifications start only for attachments the bind call returned, so an empty
            // result shows nothing.
            if (result.attaches.isNotEmpty()) {
                addingFilesNotificationsManager.newUploads(files = result.attaches)
            }
        }
    }

    /**
     * Runs on Dispatchers.IO. Returns the controller's errorMsg, or null when createFolder returns
     * null.
     */
    override suspend fun createFolder(params: DefAttachmentListParams, name: String): String? =
        withContext(Dispatchers.IO) {
            attachmentController.get()
                .createFolder(
                    params.entity.blObjectName,
                    params.entityId,
                    name
                )?.errorMsg
        }
}
