package ru.gardetra.sbis.common_views.document

/**
 * Слушатель загрузки изображения.
 *
 * @param T информация о загруженном изображении.
 */
interface LoadImageListener<T> {

    /** Изображение загружено, [imageInfo] - информация о нём. */
    fun onImageSuccessLoad(imageInfo: T) = Unit
}
