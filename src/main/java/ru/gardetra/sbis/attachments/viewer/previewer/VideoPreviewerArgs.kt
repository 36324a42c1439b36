package ru.gardetra.sbis.attachments.viewer.previewer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo

/**
 * Параметры вьювера видео.
 */
@Parcelize
data class VideoPreviewerArgs(
    val id: AttachmentId,
    val previewInfo: AttachmentPreviewInfo?
) : AttachmentPreviewerArgs(), Parcelable
