/*
 * Saves picked files into a disk list and creates folders there, switching threads with
 * withContext. attach turns the picked items into FileInfo through the factory and binds their
 * data with BindParams built from the list params. It then reloads only the ids that bound
 * successfully from the data source, passes those attachments to the upload notifications manager,
 * and returns their attachIds. createFolder forwards the name to the view-model controller and
 * reduces the answer to an error message. Every controller and data source is taken from its
 * DependencyProvider with get() at the moment of use, not stored.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.service

import dagger.Reusable
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.attachments.decl.FileInfoFactory
import ru.gardetra.sbis.attachments.decl.v2.attacher.AttachService
import ru.gardetra.sbis.attachments.generated.AttachmentDataSource
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController
import ru.gardetra.sbis.attachments_mobile.generated.BindParams
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParams
import ru.gardetra.sbis.disk.domain.DiskStatistics
import ru.gardetra.sbis.file.loading.notification.decl.AddingFilesNotificationsManager
import ru.gardetra.sbis.file.loading.notification.decl.require

/**
 * Реализация сервиса сохранения полученных файлов.
 * Этот класс должен быть stateless
 *
 * @param fileInfoFactory          фабрика создания [FileInfo] из [SbisPickedItem]
 * @param addingFilesNotificationsManager сервис уведомлений о процессе загрузки большого файла
 * @param attachmentController Контроллер для привязки вложений
 * @param attachmentDataSource Источник данных для получения привязанных вложений
 * @param attachmentVMController Контроллер для создания папок
 */
@Reusable
internal class DiskAttachService @Inject constructor(
    private val fileInfoFactory: FileInfoFactory,
    private val addingFilesNotificationsManager: AddingFilesNotificationsManager?,
    private val attachmentController: DependencyProvider<AttachmentController>,
    private val attachmentDataSource: DependencyProvider<AttachmentDataSource>,
    private val attachmentVMController: DependencyProvider<AttachmentViewModelController>
) : AttachService<DiskListParams> {

    /**
     * Runs on Dispatchers.Default. The returned ids can be fewer than the picked files, because of
     * failed binds and the filtering at the end.
     */
    override suspend fun attach(
        params: DiskListParams,
        files: List<SbisPickedItem>,
        compressImages: Boolean
    ): List<UUID> = withContext(Dispatchers.Default) {
        // The statistic is recorded before any work, so it counts the attempt even if factory or
        // binding later throws.
        DiskStatistics.onAttachFiles()
        val fileInfos =
            fileInfoFactory.createFromSbisFiles(files = files, compressImages = compressImages)
        // cloudObjectId stays null when the list has no root.
        val bindParams = BindParams(
            blObject = params.blObjectName,
            catalogId = params.root?.id,
            cloudObjectId = params.root?.cloudId,
            folderId = params.folder?.id?.id,
            emptyFileAttachmentAvailable = true,
            createCopyIfExists = true,
            uploadLargeFiles = true
        )
        // The controller gets a new ArrayList holding the data of each FileInfo. Only the ids in
        // bindResult.success are used afterwards.
        val bindResult =
            attachmentController.get().bindAttachments(ArrayList(fileInfos.map { it.data }), bindParams)
        // For example, if 3 files are picked and 2 bind, the filter holds those 2 ids. If none
        // bind, the data source is never queried and the result is empty.
        val attachmentInfoList = if (bindResult.success.isNotEmpty()) {
            attachmentDataSource.get().let { dataSource ->
                dataSource.refresh(
                    AttachmentFilter().apply {
                        ids = bindResult.success
                    }
                ).result
            }
        } else {
            listOf()
        }
        // The nullable manager is reached through require() only when attachments were actually
        // loaded.
        if (attachmentInfoList.isNotEmpty()) {
            addingFilesNotificationsManager.require().newUploads(attachmentInfoList)
        }
        // Attachments whose attachId is null are dropped from the returned list.
        attachmentInfoList.mapNotNull { it.data.attachId }
    }

    /**
     * Runs on Dispatchers.IO. The folder is created under params.entityId. The result is null when
     * the controller reports no error or no message, otherwise the error text.
     */
    override suspend fun createFolder(params: DiskListParams, folderName: String): String? {
        return withContext(Dispatchers.IO) {
            DiskStatistics.onCreateFolder()
            attachmentVMController.get().createFolder(
                params.blObjectName,
                params.entityId,
                folderName
            ).error?.errorMsg
        }
    }
}
