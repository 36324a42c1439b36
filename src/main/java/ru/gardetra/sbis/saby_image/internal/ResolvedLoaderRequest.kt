package ru.gardetra.sbis.saby_image.internal

import com.facebook.imagepipeline.request.ImageRequest

/**
 * Готовый к исполнению запрос загрузчика.
 */
internal class ResolvedLoaderRequest(
    val imageRequest: ImageRequest,
    val sizeRecording: SizeRecording?,
)
