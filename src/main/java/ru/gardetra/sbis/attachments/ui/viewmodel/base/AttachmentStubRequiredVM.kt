/*
 * Adds nothing to AttachmentVM and passes every argument up to it; the class check in
 * AttachmentVM.equals keeps it unequal to other subclasses.
 */
package ru.gardetra.sbis.attachments.ui.viewmodel.base

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewViewModel

open class AttachmentStubRequiredVM(
    viewType: Int,
    attachment: AttachmentModel,
    title: CharSequence,
    preview: AttachmentPreviewViewModel,
    previewAspectRatio: Float
) : AttachmentVM(viewType, attachment, title, preview, previewAspectRatio)
