package ru.gardetra.sbis.attachments.viewer.previewer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.pdf_viewer.decl.PdfViewerFragmentFactory

/**
 * Аргументы для крайне специфичного вьювера - печатной формы pdf
 *
 * @property id идентификатор вложения
 * @property type [FileUtil.FileType]
 * @property attachmentFileName имя файла
 * @property previewInfo опциональная миниатюра
 * @property blObjectName имя бизнес-логики
 * @property localPath опциональный локальный путь
 * @property pdfViewerFragmentFactory фабрика создания PDF вьювера
 * @property attachmentTitle заголовок
 * @property documentId идентификатор документа
 * @property docType учетная система документа
 * @property docSubType тип документа
 * @property relativeUrl относительный url
 * @property isFormalized является ли печатной формой
 * @property formatVersion версия формата
 * @property formatSubVersion версия подформата
 */
@Parcelize
data class AdaptivePrintFormViewerArgs(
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
    override val docSubType: String,
    override val documentId: String,
    // Версия формата
    override val formatVersion: String?,
    // Версия подформата
    override val formatSubVersion: String?,
) : AdaptiveAttachmentViewerArgs(), Parcelable
