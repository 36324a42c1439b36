/*
 * Turns an attachment and its Uploading state into the view model for an uploading table row. map
 * builds a preview whose placeholder is the model's icon drawable, keyed by file extension. It
 * builds preview content only for file types in supportedPreviewTypes, and it passes the upload
 * state flow through unchanged.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.table.file.uploading

import java.util.EnumSet
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContentBuilder
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewId
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewPlaceholder
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewViewModel
import ru.gardetra.sbis.attachments.ui.v2.utils.iconDrawable
import ru.gardetra.sbis.attachments.ui.preview.preview.buildOrNull
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/** Маппер создания моделей для отображения вложения из реестра в состоянии загрузки. */
internal class AttachmentTableUploadingFileViewModelMapper internal constructor(
    private val context: SbisThemedContext,
    private val previewContentBuilder: AttachmentPreviewContentBuilder
) {

    /** Типы файлов, для которых есть возможность отобразить превью. */
    private val supportedPreviewTypes: EnumSet<FileUtil.FileType> by lazy {
        // IMAGE is the only member, so any other type, such as a folder or a document, skips the
        // content builder.
        EnumSet.of(FileUtil.FileType.IMAGE)
    }

    /** Выполнить отображение.
     * @return модель отображения.
     */
    fun map(model: AttachmentModel, uploadingState: AttachmentState.Uploading): AttachmentTableUploadingFileViewModel {
        // Both parts of the preview id are the string form of model.id.id, so id 42 gives ("42",
        // "42"). Content is null when the type is unsupported, and otherwise it is whatever
        // buildOrNull returns.
        val previewViewModel = AttachmentPreviewViewModel(
            id = AttachmentPreviewId(model.id.id.toString(), model.id.id.toString()),
            placeholder = AttachmentPreviewPlaceholder.ByDrawable(
                id = model.extension,
                drawable = model.iconDrawable(context)
            ),
            content = model
                .takeIf { model.type in supportedPreviewTypes }
                ?.let { previewContentBuilder.buildOrNull(it) }
        )

        // The StateFlow itself is stored, not its current value, so the row can follow progress
        // after mapping.
        return AttachmentTableUploadingFileViewModel(
            attachmentModel = model,
            preview = previewViewModel,
            title = model.title,
            uploadState = uploadingState.uploadState
        )
    }
}
