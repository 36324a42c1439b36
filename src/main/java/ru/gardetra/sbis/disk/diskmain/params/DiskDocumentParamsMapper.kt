/*
 * Converts attachment models into disk document params, using the cloud disk id as the document id
 * and keeping the local ids alongside, with a preview URI chosen from the file state.
 */
package ru.gardetra.sbis.disk.diskmain.params

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentFileModel
import ru.gardetra.sbis.attachments.models.v2.base.file.FileState
import ru.gardetra.sbis.attachments.models.validateLocalUriAsPreviewUri
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.disk.decl.params.DocAttributes
import ru.gardetra.sbis.disk.decl.params.DocumentLocalIds

/**
 * Преобразует параметры вложения в диске
 * @param isInProgress создается ли вложение сейчас
 */
internal fun AttachmentFileModel.toDiskDocumentParams(isInProgress: Boolean = false): DiskDocumentParams {
    // A finished file uses the preview whose key sorts first in the map; an uploading file uses
    // its local URI if validateLocalUriAsPreviewUri accepts it for the type; other states get no
    // preview.
    val previewUri = when (val state = state) {
        is FileState.Default -> state.previewMap?.toSortedMap()?.values?.firstOrNull()
        is FileState.Uploading -> type.validateLocalUriAsPreviewUri(state.localUri)
        else -> null
    }

    return DiskDocumentParams(
        id = id.cloudDiskId,
        localIds = DocumentLocalIds(
            id = id.idLong,
            redId = id.redactionIdLong,
            uuid = id.id,
        ),
        name = "$title.$extension",
        attributes = DocAttributes(
            previewUri = previewUri,
        )
    )
}

/**
 * Преобразует список параметров вложения в диске
 *
 * @param isInProgress создается ли вложение сейчас
 */
internal fun List<AttachmentFileModel>.toDiskDocumentParams(isInProgress: Boolean = false): List<DiskDocumentParams> {
    return mapNotNull { it.toDiskDocumentParams(isInProgress) }
}
