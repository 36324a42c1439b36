/*
 * Holds what an uploading table row shows: the attachment, its preview, its title and a live flow
 * of upload state. hasTheSameContent decides whether two such models differ in content.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.table.file.uploading

import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewViewModel
import ru.gardetra.sbis.attachments.ui.v2.item.BaseAttachmentItemViewModel

/** Модель отображения вложения из реестра в состоянии загрузки. */
internal class AttachmentTableUploadingFileViewModel internal constructor(
    attachmentModel: AttachmentModel,
    /** Модель превью. */
    val preview: AttachmentPreviewViewModel,
    /** Наименование файла. */
    val title: CharSequence,
    /** Состояние загрузки. */
    uploadState: StateFlow<UploadState>
) : BaseAttachmentItemViewModel<AttachmentTableUploadingFileViewModel>(attachmentModel) {

    val uploadState: StateFlow<UploadState> = uploadState

    /**
     * Preview and title are compared with ==, but uploadState is compared by reference. A model
     * that gets a different flow instance counts as changed, while new values emitted by the same
     * flow leave the two models equal.
     */
    override fun hasTheSameContent(otherItem: AttachmentTableUploadingFileViewModel): Boolean =
        preview == otherItem.preview &&
                title == otherItem.title &&
                uploadState === otherItem.uploadState
}
