/*
 * Attaches picked local files to the buffer and returns the attach ids of what was added. The
 * picked items become file infos, their data is bound through the buffer controller, and the ids
 * that bound are read back as FileInfo records from the attachment data source. Those records go
 * to the adding-files notifications manager before their attach ids are returned. Creating folders
 * is not supported for this params type.
 */
package ru.gardetra.sbis.disk.buffer.list_component

import dagger.Reusable

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.attachments.decl.FileInfoFactory
import ru.gardetra.sbis.attachments.decl.v2.BufferListParams
import ru.gardetra.sbis.attachments.decl.v2.attacher.AttachService
import ru.gardetra.sbis.attachments.generated.AttachmentDataSource
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.file.loading.notification.decl.AddingFilesNotificationsManager
import ru.gardetra.sbis.file.loading.notification.decl.require
import ru.gardetra.sbis.smartbuffer.generated.BufferController

@Reusable
internal class BufferAttachService @Inject constructor(
    private val fileInfoFactory: FileInfoFactory,
    private val bufferController: DependencyProvider<BufferController>,
    private val attachmentDataSource: DependencyProvider<AttachmentDataSource>,
    private val addingFilesNotificationsManager: AddingFilesNotificationsManager?
) : AttachService<BufferListParams> {

    override suspend fun attach(
        params: BufferListParams,
        files: List<SbisPickedItem>,
        compressImages: Boolean
    ): List<UUID> {
        // All work runs on the IO dispatcher. Cancellation is passed on; any other exception gives
        // an empty list, so a failure looks the same as nothing being attached.
        return withContext(Dispatchers.IO) {
            try {
                // Only local files are kept, so any other picked item is dropped without an error.
                val localFiles = files.filterIsInstance<SbisPickedItem.LocalFile>()
                val fileInfos = fileInfoFactory.createFromSbisFiles(localFiles, compressImages)

                val controller = bufferController.get()

                // The controller gets a new ArrayList of each info's data, and its success list
                // holds the ids that were bound.
                val bindingResult = controller.bindAttachments(
                    ArrayList(fileInfos.mapTo(ArrayList()) { it.data })
                )

                // When no id was bound, the data source is never fetched and the result is empty;
                // otherwise the refresh filter is limited to exactly the bound ids.
                val fileInfoModels: List<FileInfo> = bindingResult.success
                    .takeIf { it.isNotEmpty() }
                    ?.let { attachmentDataSource.get() }
                    ?.let {
                        it.refresh(AttachmentFilter().apply { ids = bindingResult.success }).result
                    }.orEmpty()

                // The notification is sent only when records came back, through require() on the
                // nullable manager.
                if (fileInfoModels.isNotEmpty()) {
                    addingFilesNotificationsManager.require().newUploads(fileInfoModels)
                }

                // Records with a null attachId are skipped, so the result can be shorter than the
                // bound list, e.g. 3 records with one null id give 2 ids.
                fileInfoModels.mapNotNull { it.data.attachId }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                emptyList()
            }
        }
    }

    /**
     * Callers never get a null or a name back, because every call throws.
     */
    override suspend fun createFolder(params: BufferListParams, folderName: String): String? {
        // Для буфера нельзя создавать папки
        throw IllegalStateException()
    }
}
