package ru.gardetra.sbis.viewer.decl.viewer

import android.graphics.drawable.Drawable
import android.net.Uri
import ru.gardetra.sbis.saby_image.decl.SabyImageSizeableUrl

/**
 * Модель для отображения миниатюры файла в просмотрщике.
 *
 * @property icon Иконка для файла без фонового изображения.
 * @property preview Превью файла.
 */
class ViewerThumbnailViewModel(
    val icon: Drawable,
    val preview: ViewerThumbnailPreview? = null
) {
    /**
     * Создаёт объект для превью, используя переданный URI.
     *
     * @param icon Иконка для файла без фонового изображения.
     * @param previewUri Адрес для загрузки фонового изображения, или null, если не предназначено.
     */
    constructor(icon: Drawable, previewUri: Uri?)
            : this(icon, previewUri?.let { ViewerThumbnailPreview.ByUri(it) })

    /**
     * Создаёт объект для превью, используя переданный URL-адрес с возможностью установки его размера.
     *
     * @param icon Иконка для файла без фонового изображения.
     * @param previewSizeableUrl Адрес для загрузки фонового изображения, или null, если не предназначено.
     */
    constructor(icon: Drawable, previewSizeableUrl: SabyImageSizeableUrl?)
            : this(icon, previewSizeableUrl?.let { ViewerThumbnailPreview.BySizeableUrl(it) })
}
