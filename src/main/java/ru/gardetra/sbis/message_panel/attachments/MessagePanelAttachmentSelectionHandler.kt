/*
 * Routes files the user picked to the attachment helper. The selection-pane overload splits a
 * mixed list into local URIs and disk document params, then passes them to the picker overload,
 * which forwards each non-empty group in its own call, local files first.
 */
package ru.gardetra.sbis.message_panel.attachments

import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.files_selection_pane_decl.data.LocalFile
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisDiskFile
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile

internal class MessagePanelAttachmentSelectionHandler(private val attachmentPresenter: MessagePanelAttachmentHelper) {

    @JvmName("FilesPicker_onSelected")
    fun onSelected(nativeUris: List<String>, diskFileParamses: List<DiskDocumentParams>, copied: Boolean = false) {
        // Empty groups are skipped, so the helper is only called when there is something to add.
        if (nativeUris.isNotEmpty()) {
            attachmentPresenter.addAttachments(nativeUris, copied)
        }

        if (diskFileParamses.isNotEmpty()) {
            attachmentPresenter.addDiskAttachments(diskFileParamses)
        }
    }


    @JvmName("SelectionPane_onSelected")
    fun onSelected(pickedFiles: List<SbisFile>?) {
        // A null or empty selection returns before any helper call.
        if (pickedFiles == null || pickedFiles.isEmpty())
            return

        val nativeUris = mutableListOf<String>()
        val diskFileParamses = mutableListOf<DiskDocumentParams>()

        pickedFiles.forEach { file ->
            when (file) {
                is SbisDiskFile -> {
                    diskFileParamses.add(file.fileParams)
                }
                is LocalFile -> {
                    nativeUris.add(file.uri)
                }
                else -> {
                    // Any other file type goes to safeThrow and is added to neither list.
                    safeThrow(IllegalStateException("Unexpected file selection type ${file.javaClass}"))
                }
            }
        }

        // For example, [LocalFile, SbisDiskFile] yields one URI and one params entry, and copied
        // stays false.
        onSelected(nativeUris, diskFileParamses, false)
    }
}
