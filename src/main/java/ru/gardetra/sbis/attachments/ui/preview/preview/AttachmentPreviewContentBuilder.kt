package ru.gardetra.sbis.attachments.ui.preview.preview

import android.net.Uri
import com.facebook.common.media.MediaUtils
import ru.gardetra.sbis.attachments.models.AttachmentPreviewUrlFactory
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo
import ru.gardetra.sbis.attachments.ui.AttachmentsUiPlugin
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.saby_image.decl.infra.PreviewerUrl

/**
 * Класс для построения контента предпросмотра вложения.
 * Прим. [AttachmentPreviewUrlFactory] можно задать либо сразу в конструкторе (например, моковый для тестов/визуализации),
 * либо через [AttachmentsUiPlugin].
 * @property previewUrlFactory инстанс [AttachmentPreviewUrlFactory].
 */
class AttachmentPreviewContentBuilder(
    private val previewUrlFactory: AttachmentPreviewUrlFactory? = AttachmentsUiPlugin.attachmentPreviewUrlFactory
) {

    /**
     * Returns false when the Uri has no path or no MIME type can be derived from it. Only an exact
     * "image/tiff" counts.
     */
    private fun isTiff(localUri: String): Boolean {
        val mime = Uri.parse(localUri).path?.let { MediaUtils.extractMime(it) } ?: return false
        return mime == "image/tiff"
    }

    /**
     * Построить контент из [AttachmentPreviewInfo].
     */
    fun build(previewInfo: AttachmentPreviewInfo): AttachmentPreviewContent {
        // A VIDEO local preview is dropped here, so it is never returned directly as ByUri.
        val localUriFileType = previewInfo.localPreviewUri?.takeUnless { it.type == FileUtil.FileType.VIDEO }
        // локальное превью в формате tiff
        val isUnsupportedTiff = localUriFileType?.let { isTiff(it.uri) } ?: false
        // если доступно локальное превью, не содержащее кадр из видео и не tiff, то используем его
        if(isUnsupportedTiff.not() && localUriFileType != null) {
            // A usable local preview takes precedence over the factory and over previewUrl.
            return AttachmentPreviewContent.ByUri(Uri.parse(localUriFileType.uri))
        }
        previewUrlFactory?.let { previewUrlFactory ->
            previewInfo.getPreviewParams?.let { previewParams ->
                // локальное превью используется для размера 315
                val prioritySize = previewInfo.localPreviewUri?.let { localPreviewUri ->
                    315 to (localPreviewUri.uri)
                }
                // The size-315 entry uses localPreviewUri even when it was rejected above as video
                // or tiff.
                return AttachmentPreviewContent.BySizeableUrl(
                    sizeableUrl = AttachmentGetPreviewUrl(
                        previewParams = previewParams.params,
                        extPreviewParams = previewParams.extParams,
                        previewUrlFactory = previewUrlFactory,
                        prioritySizeUrl = prioritySize
                    )
                )
            }
        }
        // This point is reached without a factory or preview params. It throws
        // NullPointerException when both previewUrl and localPreviewUri are null.
        val previewUri = Uri.parse(previewInfo.previewUrl ?: previewInfo.localPreviewUri!!.uri)
        // прим. в конкретной позиции можно использовать lazy, т.к. итоговое значение она использует только один раз
        val immutableUri by lazy { AttachmentPreviewContent.ByUri(previewUri) }
        return when {
            previewInfo.isImmutable -> immutableUri
            else -> PreviewerUrl.buildOrNull(previewUri)?.let {
                AttachmentPreviewContent.BySizeableUrl(sizeableUrl = it)
            } ?: immutableUri
        }
    }

}
