/*
 * Supplies the clipboard preview by fetching the documents of the last buffer transaction through
 * the plugin's provider and wrapping each one as an SbisDiskFile.
 */
package ru.gardetra.sbis.files_selection_pane_disk_options.datasource

import androidx.annotation.WorkerThread

import ru.gardetra.sbis.files_selection_pane_decl.FilesSelectionPreviewDataProvider
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisDiskFile
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile
import ru.gardetra.sbis.files_selection_pane_disk_options.FilesSelectionPaneDiskOptionsPlugin

/**
 * Реализация [FilesSelectionPreviewDataProvider] для получения данных документа, добавленного из буфера обмена.
 *
 * @see SbisDiskFile
 */
internal class ClipboardPreviewDataProvider : FilesSelectionPreviewDataProvider {

    @WorkerThread
    override fun items(): List<SbisFile> {
        // blockingGet stalls the calling thread until the result arrives, which is why this method
        // is marked WorkerThread.
        val docs = FilesSelectionPaneDiskOptionsPlugin.bufferDocumentsProvider.get().fetchLastTransactionDocs().blockingGet()
        return docs.map { SbisDiskFile(it) }
    }

}
