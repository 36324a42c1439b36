package ru.gardetra.sbis.socnet_common.util

import android.content.Context
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.socnet_common.R

/**
 * Ссылки на изображения соцсети.
 */
object SocnetUtil {

    /**
     * Форматирует ссылку на изображение.
     * @param imageUrl Ссылка на изображение.
     * @param previewWidth Ширина превью.
     * @param previewHeight Высота превью.
     * @return Форматированная ссылка на изображение.
     */
    @JvmStatic
    fun formatSocnetImageUrl(imageUrl: String, previewWidth: Int, previewHeight: Int) =
        if (previewWidth != 0 && previewHeight != 0) {
            // A progressive preview is requested only when both sizes are non-zero. A zero side leaves
            // the URL formatted without resizing.
            PreviewerUrlUtil.formatImageUrl(
                imageUrl,
                previewWidth,
                previewHeight,
                PreviewerUrlUtil.ScaleMode.PROGRESSIVE
            )
        } else UrlUtils.formatUrl(imageUrl)

    /**
     * Форматирует ссылку на изображение для любого размера экрана.
     * @param context Контекст экрана, на котором нужно показать изображение.
     * @param imageUrl Ссылка на изображение.
     * @return Форматированная ссылка на изображение.
     */
    @JvmStatic
    fun formatSocnetMatchScreenImageUrl(context: Context, imageUrl: String): String {
        // Both sides use the shorter screen side, so a 1080x2340 screen requests 1080x1080.
        val imageSize = DeviceUtils.getScreenMinSideInPx(context)
        // A null result becomes an empty string, so callers always get a non-null String.
        return formatSocnetImageUrl(imageUrl, imageSize, imageSize).orEmpty()
    }

    /**
     * Формирует ссылку на изображение для Toolbar.
     *
     * @param url  обрабатываемая ссылка
     * @return     итоговая ссылка
     */
    @JvmStatic
    fun formatToolbarImageUrl(context: Context, url: String?): String? {
        // The logo is requested square, both sides equal to this dimension in pixels.
        val logoSize = context.resources.getDimensionPixelSize(R.dimen.socnet_common_caption_logo_request_url_size)
        return PreviewerUrlUtil.formatImageUrl(url, logoSize, logoSize)
    }
}
