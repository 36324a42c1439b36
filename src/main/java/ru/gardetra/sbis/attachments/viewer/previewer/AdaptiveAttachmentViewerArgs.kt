/*
 * Declares the values every adaptive viewer argument set must supply, so the viewer can decide
 * between showing a document in the PDF viewer or otherwise. Because the class is sealed, its
 * subclasses must live in the same package and module. Each concrete subclass must implement
 * Parcelable.
 */
package ru.gardetra.sbis.attachments.viewer.previewer

import android.os.Parcelable
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.pdf_viewer.decl.PdfViewerFragmentFactory

/**
 * Параметры адаптивного вьювера печатных форм и документов ФЭД: показывает документ в pdf вьювере,
 * когда он доступен.
 */
sealed class AdaptiveAttachmentViewerArgs : AttachmentPreviewerArgs(), Parcelable {
    abstract val id: AttachmentId
    abstract val type: FileUtil.FileType
    abstract val attachmentFileName: String
    abstract val previewInfo: AttachmentPreviewInfo?
    abstract val blObjectName: String
    abstract val localPath: String?
    abstract val pdfViewerFragmentFactory: PdfViewerFragmentFactory?
    abstract val attachmentTitle: String
    abstract val relativeUrl: String?
    abstract val isFormalized: Boolean
    abstract val docType: String?
    abstract val docSubType: String?
    abstract val documentId: String
    abstract val formatVersion: String?
    abstract val formatSubVersion: String?
}
