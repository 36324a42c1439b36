package ru.gardetra.sbis.attachments.ui.viewmodel.base

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM

/**
 * state is not part of equals or hashCode; only model is compared.
 */
class AttachmentUploadVM(
    viewType: Int,
    attachment: AttachmentModel,
    title: CharSequence,
    previewVM: AttachmentPreviewVM,
    override val state: AttachmentLoadState
) : AttachmentVM(viewType, attachment, title, previewVM), AttachmentLoadStateVM
