package ru.gardetra.sbis.design.background.layer.image

import androidx.annotation.ColorInt

/**
 * Причитанная яркость изображения.
 *
 * @property isDark является ли изображение тёмным.
 * @property dominantColor основной цвет изображения.
 */
data class BackgroundImageLuminance internal constructor(val isDark: Boolean, @ColorInt val dominantColor: Int)
