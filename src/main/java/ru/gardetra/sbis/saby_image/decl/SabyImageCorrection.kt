package ru.gardetra.sbis.saby_image.decl

import androidx.annotation.FloatRange
import androidx.annotation.IntRange

/**
 * Параметры коррекции изображения.
 * Значения по умолчанию не изменяют изображение.
 *
 * @property opacity непрозрачность [0..1], `1` - без изменений.
 *
 * @property contrast значение 0 - чистый серый, `1` - контраст по умолчанию.
 *
 * @property saturation значение 0 - заменяет изображение оттенками серого,
 * `1` - цветность по умолчанию, `>1` добавляет излишнюю перенасыщенность
 *
 * @property temperature значение `>0` - теплое изображение, `<0` - холодное изображение.
 *
 * @property hueRotation значение от `-180` до `+180` - поворот по оси цветового круга.
 *
 * @property blur размытие [0..25], `0` - отсутствие размытия
 */
data class SabyImageCorrection(

    @FloatRange(from = 0.0, to = 1.0)
    val opacity: Float = SABY_IMAGE_DEF_CORRECTION_OPACITY,

    @FloatRange(from = 0.0, to = 2.0)
    val contrast: Float = SABY_IMAGE_DEF_CORRECTION_CONTRAST,

    @FloatRange(from = 0.0, to = 2.0)
    val saturation: Float = SABY_IMAGE_DEF_CORRECTION_SATURATION,

    @IntRange(from = -50, to = 50)
    val temperature: Int = SABY_IMAGE_DEF_CORRECTION_TEMPERATURE,

    @IntRange(from = -180, to = 180)
    val hueRotation: Int = SABY_IMAGE_DEF_CORRECTION_HUE_ROTATION,

    @IntRange(from = 0, to = 25)
    val blur: Int = SABY_IMAGE_DEF_CORRECTION_BLUR
)
