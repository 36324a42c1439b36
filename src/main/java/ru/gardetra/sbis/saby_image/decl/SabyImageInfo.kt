package ru.gardetra.sbis.saby_image.decl

/**
 * Вспомогательная информация об отображаемом изображении.
 *
 * @property width итоговая ширина изображения.
 * @property height итоговая высота изображения.
 * @property luminance яркость изображения
 */
data class SabyImageInfo(

    val width: Int,

    val height: Int,

    val luminance: SabyImageLuminance? = null
)
