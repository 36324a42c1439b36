package ru.gardetra.sbis.notification_push

import android.graphics.Bitmap
import android.net.Uri
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.saby_image.decl.SabyImageLoader
import ru.gardetra.sbis.saby_image.decl.loadBitmap
import ru.gardetra.sbis.saby_image.shared.provide

/**
 * Функция для асинхронной загрузки изображения по заданному [imageUrl]. Сгенерированный URL будет проходить ресайз,
 * чтобы его размеры не превышали [width] по ширине и [height] по высоте.
 */
suspend fun loadImageByUrl(imageUrl: String, width: Int, height: Int): Bitmap? {
    // A URL that cannot be formatted yields null instead of an exception, so callers must treat
    // null as "no image".
    val url = PreviewerUrlUtil.formatImageUrl(
        imageUrl,
        width,
        height,
        PreviewerUrlUtil.ScaleMode.SCALING_BY_MIN_SIDE
    ) ?: return null
    val uri = Uri.parse(url) ?: return null
    // Load failures are turned into null through getOrNull rather than thrown.
    return SabyImageLoader.provide().loadBitmap(uri).getOrNull()?.bitmap
}
