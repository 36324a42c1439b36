package ru.gardetra.sbis.attachments.ui.preview

import com.facebook.imagepipeline.request.ImageRequest
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewSource

/**
 * Данные для запроса превью вложения.
 * Содержит [ImageRequest], а также [AttachmentPreviewSource], из которого был сформирован запрос
 * и который и запрашивается.
 */
internal data class AttachmentPreviewRequest(
    val source: AttachmentPreviewSource,
    val request: ImageRequest
)
