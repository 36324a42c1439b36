/*
 * Hands a received local file to the attachment service as a single picked local file. It is
 * attached to a cloud object built from the root catalog id looked up for "mydocs".
 */
package ru.gardetra.sbis.attachments.bluetooth_exchange.data

import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachService
import ru.gardetra.sbis.attachments.bluetooth_exchange.domain.ReceivedFileSaver
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListEntity
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentInternal
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem

/**
 * Реализация [ReceivedFileSaver]
 */
internal class DiskReceivedFileSaver(
    private val attachService: DefAttachService
): ReceivedFileSaver {
    /**
     * localFileUri is wrapped unchanged in SbisPickedItem.LocalFile. The string "mydocs" is passed
     * both to look up the root catalog id and as the next constructor argument.
     */
    override suspend fun save(localFileUri: String) {
        // save catches nothing, so any exception thrown by attach propagates to the caller
        // unchanged.
        attachService.attach(
            DefAttachmentListParams(
                DefAttachmentListEntity.CloudObject(
                    AttachmentInternal.getRootCatalogId("mydocs"),
                    "mydocs",
                    "FileSD",
                    ""
                )
            ),
            listOf(SbisPickedItem.LocalFile(localFileUri)),
            false
        )
    }
}
