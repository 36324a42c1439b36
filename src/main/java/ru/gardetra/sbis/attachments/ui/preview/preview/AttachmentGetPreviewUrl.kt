package ru.gardetra.sbis.attachments.ui.preview.preview

import ru.gardetra.sbis.attachments.models.AttachmentPreviewExtendedParams
import ru.gardetra.sbis.attachments.models.AttachmentPreviewUrlFactory
import ru.gardetra.sbis.saby_image.decl.SabyImageSizeableUrl

/**
 * Реализация [SabyImageSizeableUrl] для получения URL предпросмотра вложений по её [previewParams].
 */
class AttachmentGetPreviewUrl(
        /**
         * См. [AttachmentGetPreviewParams.params].
         */
        private val previewParams: String,
        /**
         * См. [AttachmentGetPreviewParams.extParams].
         */
        private val extPreviewParams: AttachmentPreviewExtendedParams = AttachmentPreviewExtendedParams(),
        /**
         * Инстанс [AttachmentPreviewUrlFactory], используемый для получения URL'ов.
         */
        private val previewUrlFactory: AttachmentPreviewUrlFactory,
        /**
         * Опциональная пара размер+URL, которые должны из себя представлять те данные, что отдаёт метод по предпросмотру вложения.
         * Если размер, запрошеный системой совпадёт с указанным - будет использован этот URL, даже если он не соответствует параметрам,
         * вычисленным на основе [previewParams] и [extPreviewParams].
         */
        private val prioritySizeUrl: Pair<Int, String>? = null
) : SabyImageSizeableUrl {

    /**
     * The id joins both parameter sets as text. Two instances with equal params and equal
     * extPreviewParams text share an id even when prioritySizeUrl or the factory differ.
     */
    override val imageId = "$previewParams;$extPreviewParams"

    /**
     * The priority URL is used only when the requested size matches exactly. Any other size goes
     * to the factory with 0 and the size.
     */
    override fun buildUrl(size: Int): String =
            prioritySizeUrl
                    ?.takeIf { it.first == size }
                    ?.second ?:
            previewUrlFactory.getPreviewUrl(previewParams, extPreviewParams, 0, size)

}
