package ru.gardetra.sbis.design.utils.image_loading

/**
 * Источник изображения.
 */
sealed class BitmapSource
