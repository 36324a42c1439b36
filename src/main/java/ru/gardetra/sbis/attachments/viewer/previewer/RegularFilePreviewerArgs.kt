package ru.gardetra.sbis.attachments.viewer.previewer

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Аргументы для стандартного превьювера файла.
 */
@Parcelize
internal data class RegularFilePreviewerArgs(
    override val id: AttachmentId,
    override val type: FileUtil.FileType,
    override val attachmentFileName: String,
    override val previewInfo: AttachmentPreviewInfo?
) : FilePreviewerArgs()
