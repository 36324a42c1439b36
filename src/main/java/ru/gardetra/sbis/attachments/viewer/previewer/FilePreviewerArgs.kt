/*
 * Sealed parcelable base for file previewer arguments; every subclass supplies the attachment id,
 * optional preview info, file type and file name, which the previewer fragment reads to choose
 * between a preview and a stub.
 */
package ru.gardetra.sbis.attachments.viewer.previewer

import android.os.Parcelable

import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Аргументы для создания фрагмента, отображающего файл вложения.
 */
internal sealed class FilePreviewerArgs: AttachmentPreviewerArgs(), Parcelable {

    abstract val id: AttachmentId

    abstract val previewInfo: AttachmentPreviewInfo?

    abstract val type: FileUtil.FileType

    abstract val attachmentFileName: String
}
