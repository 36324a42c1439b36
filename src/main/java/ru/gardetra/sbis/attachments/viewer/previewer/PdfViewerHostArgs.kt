/*
 * Carries what a PDF viewer host needs: the factory that builds the viewer fragment and the
 * document's details in PdfDocArgs, both passed through a Parcelable bundle.
 */
package ru.gardetra.sbis.attachments.viewer.previewer

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.pdf_viewer.decl.PdfViewerFragmentFactory

/**
 * Аргументы хоста для pdf вьюера
 *
 * @property pdfViewerFragmentFactory билдер фрагмента pdf вьюера
 * @property docArgs аргументы pdf документа
 */
@Parcelize
internal class PdfViewerHostArgs(
    val pdfViewerFragmentFactory: PdfViewerFragmentFactory,
    val docArgs: PdfDocArgs
) : AttachmentPreviewerArgs(), Parcelable {

    /**
     * Only docArgs is compared, so two instances with different factories but the same document
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PdfViewerHostArgs) return false

        if (docArgs != other.docArgs) return false

        return true
    }

    /**
     * Hashes the same single field that equals compares, so equal objects always get equal hashes.
     */
    override fun hashCode(): Int {
        return docArgs.hashCode()
    }

    /**
     * Аргументы pdf документа
     */
    @Parcelize
    data class PdfDocArgs(
        val localPath: String?,
        val attachmentId: AttachmentId,
        val attachmentType: FileUtil.FileType,
        val attachmentTitle: String,
        val blObjectName: String,
        val fileName: String,
        val relativeUrl: String?
    ) : Parcelable
}
