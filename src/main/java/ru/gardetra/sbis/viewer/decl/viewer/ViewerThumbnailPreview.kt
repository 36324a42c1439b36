package ru.gardetra.sbis.viewer.decl.viewer

import android.net.Uri
import ru.gardetra.sbis.saby_image.decl.SabyImageSizeableUrl

/**
 * Модель для предварительного просмотра файла в просмотрщике.
 */
sealed interface ViewerThumbnailPreview {

    /**
     * Фоновое изображение, полученное по ссылке на ресурс.
     */
    data class ByUri(val uri: Uri) : ViewerThumbnailPreview

    /**
     * Фоновое изображение, полученное по ссылке с возможностью установки его размера.
     */
    class BySizeableUrl(val sizeableUrl: SabyImageSizeableUrl) : ViewerThumbnailPreview {
        /**
         * Equality and hash use only imageId, so two previews of the same image with different
         * sizeable URLs count as equal. Keep both methods in step.
         */
        override fun equals(other: Any?): Boolean = sizeableUrl.imageId == (other as? BySizeableUrl)?.sizeableUrl?.imageId

        override fun hashCode(): Int = sizeableUrl.imageId.hashCode()
    }
}
