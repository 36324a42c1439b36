package ru.gardetra.sbis.saby_image.decl

/**
 * Дефолтная длительность анимации отображения изображения на вью.
 */
internal const val SABY_IMAGE_DEF_ANIMATION_FADE_DURATION = 150

/**
 * Дефолтное значение параметра автовоспроизведения анимации.
 */
internal const val SABY_IMAGE_DEF_AUTOPLAY_ANIMATION = false

/**
 * Дефолтный режим масштабирования.
 */
internal val SABY_IMAGE_DEF_SCALE = SabyImageScale.FIT_CENTER

/**
 * Дефолтный порог округления вверх для вычисления целевого размера изображения.
 */
internal val SABY_IMAGE_DEF_ROUND_UP_FRACTION = 2f / 3f

/**
 * Лимит на размер целевого изображения.
 */
internal const val SABY_IMAGE_DEF_MAX_BITMAP_SIZE = 2048f

/**
 * Дефолтные значения коррекции изображения.
 */
const val SABY_IMAGE_DEF_CORRECTION_OPACITY = 1f
/**
 * Contrast and saturation scale the image, so 1 is their neutral value.
 */
const val SABY_IMAGE_DEF_CORRECTION_CONTRAST = 1f
const val SABY_IMAGE_DEF_CORRECTION_SATURATION = 1f
/**
 * Temperature, hue and blur are shifts, so 0 leaves the image as is.
 */
const val SABY_IMAGE_DEF_CORRECTION_TEMPERATURE = 0
const val SABY_IMAGE_DEF_CORRECTION_HUE_ROTATION = 0
const val SABY_IMAGE_DEF_CORRECTION_BLUR = 0
