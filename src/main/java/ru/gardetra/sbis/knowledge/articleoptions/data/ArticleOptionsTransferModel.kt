/*
 * Carries one article's data to the options screen as a Parcelable. This covers its id, link, file
 * fields and external document id. Helper methods build a download file name and an attachment
 * download model from the file fields.
 */
package ru.gardetra.sbis.knowledge.articleoptions.data

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.loading.decl.model.AttachmentDownloadModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.common.util.FileUtil

/** @SelfDocumented */
@Parcelize
class ArticleOptionsTransferModel(
    /** Идентификатор элемента/папки */
    val uuid: String,

    /** Ссылка на документ */
    val link: String?,

    /** Идентификатор файла */
    val fileId: UUID,

    /** Название файла */
    val fileName: String?,

    /** Ссылка для скачивания */
    val downloadUrl: String?,

    /** Идентификатор внешнего документа */
    val extDocumentUuid: UUID?): Parcelable {

    /**
     * A null or empty name becomes a random UUID plus ".html", so repeated calls give different
     * names. Any other name has its extension replaced with ".html" by FileUtil.
     */
    fun getDownloadFileName(): String =
        if (fileName.isNullOrEmpty()) "${UUID.randomUUID()}.html"
        else FileUtil.replaceFileExtension(fileName, ".html")

    /**
     * fileId is used both as the attachment id and as the file id. A null fileName becomes an
     * empty string in both name arguments.
     */
    fun toAttachmentDownloadModel(): AttachmentDownloadModel =
        AttachmentDownloadModel(AttachmentId(fileId), fileId, fileName ?: "", fileName ?: "")
}
