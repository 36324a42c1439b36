package ru.gardetra.sbis.saby_image.decl

import android.net.Uri

/**
 * Загрузить битмап с помощью [SabyImageLoader].
 * @param uri путь загружаемого ресурса
 * @param resizeOptions ограничения на размер итогового изображения
 */
suspend fun SabyImageLoader.loadBitmap(
    uri: Uri,
    resizeOptions: SabyImageTargetSize? = null
): Result<SabyImageLoaderResult> {
    // The Uri constructor wraps uri in a ByUri source; resizeOptions, null included, is passed on
    // unchanged.
    val request = SabyImageLoaderRequest(uri = uri, resizeOptions = resizeOptions)
    return loadBitmap(request)
}

/**
 * Предзагрузить изображение, расположенное по [uri].
 */
fun SabyImageLoader.prefetch(uri: Uri, resizeOptions: SabyImageTargetSize? = null) {
    prefetch(SabyImageLoaderRequest(uri, resizeOptions))
}
