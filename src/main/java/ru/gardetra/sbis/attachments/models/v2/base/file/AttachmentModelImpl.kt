/*
 * Holds one attachment file as parcelable data. It exposes name and fileType under the title and
 * type properties that the model interface requires.
 */
package ru.gardetra.sbis.attachments.models.v2.base.file

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentFileModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentId
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Реализация модели вложения-файла.
 *
 * @property name Название без расширения.
 * @property fileType Тип файла.
 */
@Parcelize
data class AttachmentModelImpl(
    override val id: AttachmentId,
    val name: String,
    override val extension: String,
    val fileType: FileUtil.FileType,
    override val state: AttachmentState
) : AttachmentFileModel {

    /**
     * Derived from name on each read, so it is kept out of the parcel; only the constructor
     * properties are written.
     */
    @IgnoredOnParcel
    override val title: String
        get() = name

    @IgnoredOnParcel
    override val type: FileUtil.FileType
        get() = fileType
}
