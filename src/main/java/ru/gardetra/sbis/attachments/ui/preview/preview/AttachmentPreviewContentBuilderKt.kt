/*
 * Shortcuts around AttachmentPreviewContentBuilder: a companion factory that relies on the
 * builder's default URL factory, and buildOrNull overloads that take preview info from either
 * model type and skip building when there is none.
 */
package ru.gardetra.sbis.attachments.ui.preview.preview

import ru.gardetra.sbis.attachments.models.AttachmentModel as LegacyAttachmentModel
import ru.gardetra.sbis.attachments.models.previewInfo as legacyPreviewInfo
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo
import ru.gardetra.sbis.attachments.models.v2.base.previewInfo

/**
 * Содание [AttachmentPreviewContentBuilder] с заполнением [AttachmentPreviewUrlFactory] через [AttachmentsUiPlugin] по-умолчанию.
 */
fun AttachmentPreviewContent.Companion.Builder(): AttachmentPreviewContentBuilder =
        AttachmentPreviewContentBuilder()

/**
 * Null preview info from the model gives null; otherwise build decides the content.
 */
fun AttachmentPreviewContentBuilder.buildOrNull(attachmentModel: AttachmentModel): AttachmentPreviewContent? =
        attachmentModel.previewInfo()?.let { build(it) }

/**
 * The legacy model's own previewInfo extension converts it, then the nullable overload below takes
 * over.
 */
fun AttachmentPreviewContentBuilder.buildOrNull(attachmentModel: LegacyAttachmentModel): AttachmentPreviewContent? =
        buildOrNull(attachmentModel.legacyPreviewInfo())

fun AttachmentPreviewContentBuilder.buildOrNull(previewInfo: AttachmentPreviewInfo?): AttachmentPreviewContent? =
        previewInfo?.let { build(it) }
