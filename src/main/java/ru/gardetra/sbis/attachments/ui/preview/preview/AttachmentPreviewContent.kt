package ru.gardetra.sbis.attachments.ui.preview.preview

import android.net.Uri
import ru.gardetra.sbis.saby_image.decl.SabyImageSizeableUrl

/**
 * Минимальные данные контента предпросмотра вложения: Uri либо просто размеро-зависимый адрес.
 */
sealed interface AttachmentPreviewContent {

    /**
     * Предварительно построенный адрес без учёта размера изображения.
     *
     * Объекты с одинаковым [uri] считаются равными.
     */
    data class ByUri(val uri: Uri) : AttachmentPreviewContent

    /**
     * Размеро-зависимый адрес в виде интерфейса [SabyImageSizeableUrl].
     */
    class BySizeableUrl(val sizeableUrl: SabyImageSizeableUrl): AttachmentPreviewContent {

        /**
         * Equality is decided by imageId alone. Two contents with the same id compare equal even
         * if they would build different URLs.
         */
        override fun equals(other: Any?): Boolean =
            sizeableUrl.imageId == (other as? BySizeableUrl)?.sizeableUrl?.imageId

        override fun hashCode(): Int =
            sizeableUrl.imageId.hashCode()

    }

    /**
     * This empty companion exists so that extensions such as Builder() can be declared on the
     * interface.
     */
    companion object

}
