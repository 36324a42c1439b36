package ru.gardetra.sbis.news.push

import android.graphics.Bitmap
import android.net.Uri
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.saby_image.decl.SabyImageLoader
import ru.gardetra.sbis.saby_image.decl.loadBitmap
import ru.gardetra.sbis.saby_image.shared.provide

/**
 * Загружает изображение по ссылке [imageUrl], масштабированное под размеры [width] x [height].
 *
 * @param imageUrl путь загрузки изображения
 * @param width желаемая ширина изображения
 * @param height желаемая высота изображения
 * @return загруженное изображение или null, если загрузить его не удалось
 */
suspend fun loadImageByUrl(imageUrl: String, width: Int, height: Int): Bitmap? {
    // If the URL cannot be turned into a scaled preview URL, nothing is loaded.
    val formattedUrl = PreviewerUrlUtil.formatImageUrl(
        imageUrl,
        width,
        height,
        PreviewerUrlUtil.ScaleMode.SCALING_BY_MIN_SIDE
    ) ?: return null

    val uri = Uri.parse(formattedUrl) ?: return null

    // A failed load gives null through getOrNull instead of throwing, so callers just skip the
    // image.
    return SabyImageLoader.provide().loadBitmap(uri).getOrNull()?.bitmap
}
