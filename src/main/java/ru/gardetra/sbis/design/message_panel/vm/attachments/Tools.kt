/*
 * Exposes a draft's attachments as a flow and converts them into files for the file selection
 * pane. The flow first loads the list once, then subscribes to refresh events and reloads the
 * whole list whenever an event names the draft's catalog. The subscription is disabled when the
 * collector stops. The mapper turns attachments with a disk id into disk files carrying ids and
 * attributes, and all other attachments into local files.
 */
package ru.gardetra.sbis.design.message_panel.vm.attachments

import java.util.UUID

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

import ru.gardetra.sbis.attachments.decl.canonicalLocalUri
import ru.gardetra.sbis.attachments.decl.isEncrypted
import ru.gardetra.sbis.attachments.decl.isSignedByMe
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentCallback
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.message_panel.decl.attachments.AttachmentsService
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.disk.decl.params.DocAttributes
import ru.gardetra.sbis.disk.decl.params.DocumentLocalIds
import ru.gardetra.sbis.files_selection_pane_decl.data.LocalFile
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisDiskFile
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile

/**
 * Флоу получения вложений по идентификатору черновика [draftUuid].
 */
fun AttachmentsService.attachmentsFlow(draftUuid: UUID): Flow<List<FileInfo>> = callbackFlow {
    // Emits the current list first, so a collector gets data before any refresh event arrives.
    send(loadAttachments(draftUuid))
    val subscription = setAttachmentListRefreshCallback(
        object : DataRefreshedAttachmentCallback() {
            override fun onEvent(catalog: HashMap<String, String>) {
                // Only events whose "CatalogId" entry parses to this draft's UUID cause a reload.
                // Events for other catalogs are ignored.
                if (UUIDUtils.equals(UUIDUtils.fromString(catalog["CatalogId"]), draftUuid))
                    // The send runs in a new coroutine because onEvent cannot suspend. Each
                    // matching event reloads and emits the full list rather than a change.
                    launch { send(this@attachmentsFlow.loadAttachments(draftUuid)) }
            }
        }
    )
    // Keeps the flow open until collection ends, then disables the callback so reloads stop.
    awaitClose { subscription.disable() }
}

/**
 * Преобразовать список вложений в список файлов модуля выбора файлов.
 */
internal fun List<FileInfo>.toSelectionPaneFiles(): List<SbisFile> = map { fileInfo ->
    when (val fileId = fileInfo.data.sbisDiskId) {
        // Without a disk id, the attachment becomes a local file. A missing canonical URI falls
        // back to an empty string, so every attachment still yields one entry, in order.
        null -> LocalFile(fileInfo.canonicalLocalUri ?: "")
        else -> SbisDiskFile(
            DiskDocumentParams(
                fileId,
                DocumentLocalIds(
                    fileInfo.data.id,
                    fileInfo.data.redId,
                    fileInfo.data.attachId
                ),
                fileInfo.data.fileName,
                DocAttributes(
                    fileInfo.data.isFolder,
                    fileInfo.data.foreignSignsCount ?: 0,
                    fileInfo.isSignedByMe,
                    fileInfo.isEncrypted,
                    fileInfo.data.size ?: 0L,
                    false,
                    fileInfo.data.isLink,
                    previewUri = fileInfo.data.previewUrl,
                )
            )
        )
    }
}
