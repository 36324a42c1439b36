package ru.gardetra.sbis.design.background.layer.image

/**
 * Информация об изображении, полученная при его загрузке.
 *
 * @property width ширина изображения в пикселях.
 * @property height высота изображения в пикселях.
 * @property luminance информация о яркости изображения.
 */
data class BackgroundImageInfo internal constructor(
    val width: Int,
    val height: Int,
    val luminance: BackgroundImageLuminance? = null
)
