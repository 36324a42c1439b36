package ru.gardetra.sbis.saby_image.decl

import android.graphics.Bitmap

/**
 * Результат загрузки изображения с помощью [SabyImageLoader].
 *
 * @property bitmap битмап, не null
 * @property info расширенная информация о загруженном изображении
 */
data class SabyImageLoaderResult(
    val bitmap: Bitmap,
    val info: SabyImageInfo
)
