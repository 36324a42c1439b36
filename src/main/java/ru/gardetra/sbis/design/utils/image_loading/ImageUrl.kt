package ru.gardetra.sbis.design.utils.image_loading

/**
 * Источник изображения для загрузки по ссылке.
 *
 * @property imageUrl Ссылка на изображение.
 */
data class ImageUrl(val imageUrl: String) : BitmapSource()
