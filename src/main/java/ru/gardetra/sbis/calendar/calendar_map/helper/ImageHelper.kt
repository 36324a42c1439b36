package ru.gardetra.sbis.calendar.calendar_map.helper

import ru.gardetra.sbis.calendar.generated.Image

/**
 * Возвращает полный URL изображения или миниатюры.
 *
 * Возвращает полное изображение. Если его нет,
 * то возвращает миниатюру. Если и ее нет,
 * то возвращает null
 */
fun Image.tryFullImageUrl(): String? = when {
    // An empty URL counts as missing, so an empty fullImageUrl falls through to the thumbnail.
    fullImageUrl.isNullOrEmpty().not() -> fullImageUrl
    thumbnailUrl.isNullOrEmpty().not() -> thumbnailUrl
    else -> null
}

/**
 * Возвращает URl миниатюры или изображения.
 *
 * Возвращает миниатюру. Если ее нет,
 * то возвращает полное изображение. Если и его нет,
 * то возвращает null
 */
fun Image.tryThumbImageUrl(): String? = when {
    // Same rule in the other order: an empty thumbnailUrl falls through to fullImageUrl.
    thumbnailUrl.isNullOrEmpty().not() -> thumbnailUrl
    fullImageUrl.isNullOrEmpty().not() -> fullImageUrl
    else -> null
}
