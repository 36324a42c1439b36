package ru.gardetra.sbis.attachments.viewer.previewer

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.pdf_viewer.decl.PdfViewerFragmentFactory

/**
 * Данные, необходимые для отображения вложения ФЭД
 */
@Parcelize
internal data class FedViewerArgs(
    override val id: AttachmentId,
    override val type: FileUtil.FileType,
    override val attachmentFileName: String,
    override val previewInfo: AttachmentPreviewInfo?,
    override val blObjectName: String,
    override val localPath: String?,
    override val pdfViewerFragmentFactory: PdfViewerFragmentFactory?,
    override val attachmentTitle: String,
    override val relativeUrl: String?,
    override val isFormalized: Boolean,
    override val docType: String?,
    override val docSubType: String?,
    override val documentId: String,
    override val formatVersion: String?,
    override val formatSubVersion: String?
) : AdaptiveAttachmentViewerArgs()
