package ru.gardetra.sbis.attachments.decl.viewer

import android.os.Parcelable
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Параметры вложения, открываемого в просмотрщике.
 *
 * @property blObjectName Имя объекта бизнес-логики, к которому относится вложение.
 * @property attachmentId Идентификатор вложения.
 * @property fileType Тип файла, если известен заранее.
 */
abstract class AttachmentParams : Parcelable {
    abstract val blObjectName: String
    abstract val attachmentId: AttachmentId
    open val fileType: FileUtil.FileType? get() = null
}
