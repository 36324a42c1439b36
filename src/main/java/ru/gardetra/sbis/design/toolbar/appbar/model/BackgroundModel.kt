package ru.gardetra.sbis.design.toolbar.appbar.model

import androidx.annotation.ColorInt

/**
 * Модель фона шапки.
 */
sealed interface BackgroundModel

/** Фон не задан. */
object UndefinedBackground : BackgroundModel

/**
 * Цветной фон.
 *
 * @property color цвет фона
 */
data class ColorBackground(@ColorInt val color: Int) : BackgroundModel

/**
 * Фон-изображение.
 *
 * @property url адрес изображения
 */
data class ImageBackground(val url: String) : BackgroundModel
