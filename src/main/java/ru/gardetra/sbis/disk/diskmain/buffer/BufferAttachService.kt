/*
 * Attach target for the SBIS Buffer that accepts only local files. Inside the IO dispatcher it
 * keeps the LocalFile entries, turns them into file infos through fileInfoFactory and passes them
 * to BufferController.bindAttachments. Unexpected kinds of file and an empty result are reported
 * through safeThrow. Folder creation is not supported.
 */
package ru.gardetra.sbis.disk.diskmain.buffer

import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.attachments.decl.FileInfoFactory
import ru.gardetra.sbis.attachments.decl.v2.BufferListParams
import ru.gardetra.sbis.attachments.decl.v2.attacher.AttachService
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.files_selection_pane_decl.data.LocalFile
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile
import ru.gardetra.sbis.smartbuffer.generated.BufferController

/**
 * Реализация [AttachService] для добавления файлов в системный буфер.
 */
@Reusable
internal class BufferAttachService @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val fileInfoFactory: FileInfoFactory,
    private val controllerProvider: DependencyProvider<BufferController>
) : AttachService<BufferListParams> {

    override suspend fun attach(params: BufferListParams, list: List<SbisFile>) {
        withContext(Dispatchers.IO) {
            // filterIsInstance drops every SbisFile that is not a LocalFile.
            val files = list.filterIsInstance<LocalFile>()

            // Example: 3 items, one of them not local, give files.size 2 < 3, so the mismatch is
            // reported; if safeThrow returns, the 2 local files are still bound below.
            if (files.size < list.size) {
                safeThrow(IllegalStateException("Unexpected SbisFile"))
            }

            if (files.isNotEmpty()) {
                // A controller is fetched from the provider on each call rather than held by this
                // service.
                controllerProvider.get().bindAttachments(fileInfoFactory.createFromSbisFiles(files))
            } else {
                safeThrow(IllegalStateException("Local file list is empty"))
            }
        }
    }

    /**
     * If safeThrow returns, the caller gets the localized unknown-error string in place of a
     * folder result.
     */
    override suspend fun createFolder(params: BufferListParams, name: String): String {
        safeThrow(IllegalStateException("Unexpected folder creation"))
        return resourceProvider.getString(R.string.common_unknown_error)
    }
}
