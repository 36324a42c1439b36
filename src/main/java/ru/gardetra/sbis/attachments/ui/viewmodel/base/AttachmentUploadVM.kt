/*
 * Pairs an attachment view model with the load state it receives at construction; equality comes
 * from AttachmentVM, so that state plays no part in it.
 */
package ru.gardetra.sbis.attachments.ui.viewmodel.base

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewViewModel

class AttachmentUploadVM(
    viewType: Int,
    attachment: AttachmentModel,
    title: CharSequence,
    preview: AttachmentPreviewViewModel,
    previewAspectRatio: Float,
    override val state: AttachmentLoadState
) : AttachmentVM(viewType, attachment, title, preview, previewAspectRatio), AttachmentLoadStateVM
