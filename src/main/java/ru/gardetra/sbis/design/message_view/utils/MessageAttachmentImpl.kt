/*
 * Parcelable data class implementing MessageAttachment. Most interface properties are constructor
 * properties. type, fileName, foreignSignsCount and state instead read private constructor fields
 * with other names. Parcelize writes all twelve constructor values, private ones included, so a
 * parcelled copy keeps them.
 */
package ru.gardetra.sbis.design.message_view.utils

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.design.cloud_view.content.attachments.model.MessageAttachment

/**
 * Реализация модели вложения сообщения [MessageAttachment].
 *
 * @param fileType тип файла
 * @param fullName полное имя файла
 * @param signsCount количество подписей
 * @param uploadState состояние загрузки
 */
@Parcelize
internal data class MessageAttachmentImpl(
    override val id: AttachmentId,
    private val fileType: FileUtil.FileType,
    override val name: String,
    private val fullName: String,
    override val flags: Set<AttachmentFlag>,
    private val signsCount: Int,
    override val localUri: String?,
    override val previewInfo: AttachmentPreviewInfo?,
    override val size: Long,
    override val previewWidth: Int,
    override val previewHeight: Int,
    private val uploadState: UploadState
) : MessageAttachment {

    /**
     * These getters only rename fields. equals and hashCode still compare the private fields as
     * data-class components.
     */
    override val type: FileUtil.FileType get() = fileType

    override val fileName: String get() = fullName

    override val foreignSignsCount: Int get() = signsCount

    override val state: UploadState get() = uploadState
}
