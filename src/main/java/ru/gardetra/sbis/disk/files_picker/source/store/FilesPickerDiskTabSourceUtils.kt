/*
 * Turns picked disk attachments into picker items by building disk document parameters from the
 * attachment model's identifiers and name.
 */
package ru.gardetra.sbis.disk.files_picker.source.store

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.disk.decl.params.DocAttributes
import ru.gardetra.sbis.disk.decl.params.DocumentLocalIds

/**
 * Passes the attachment's own buffer flag and catalog id instead of the defaults.
 */
internal fun FilesPickerDiskTabAttachment.mapToPickedItem(): SbisPickedItem.DiskDocument =
    SbisPickedItem.DiskDocument(
        model.toDiskDocumentParams(isFromBuffer, catalogCloudId)
    )

/**
 * By default the document is not from the buffer and has no catalog. The name joins title and
 * extension with a dot, so title report and extension pdf give report.pdf.
 */
internal fun AttachmentModel.toDiskDocumentParams(
    isFromBuffer: Boolean = false,
    catalogCloudId: String? = null,
): DiskDocumentParams =
    DiskDocumentParams(
        id = id.cloudDiskId,
        localIds = DocumentLocalIds(
            id = id.idLong,
            redId = id.redactionIdLong,
            uuid = id.id,
            catalogCloudId = catalogCloudId,
        ),
        name = "$title.$extension",
        attributes = DocAttributes(isFromBuffer = isFromBuffer),
    )
