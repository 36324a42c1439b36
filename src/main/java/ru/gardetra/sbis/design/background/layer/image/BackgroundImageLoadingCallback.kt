package ru.gardetra.sbis.design.background.layer.image

/**
 * Колбэк загрузки изображения для фона.
 */
interface BackgroundImageLoadingCallback {
    /**
     * Промежуточный успешный результат загрузки изображения.
     * Будет вызван, если загрузка выйдет в состояние, приближенное к состоянию полного результата.
     * Информация [imageInfo] также может быть доступна и при полном успешном результате - [onLoadingSuccess].
     */
    fun onIntermediateSuccess(imageInfo: BackgroundImageInfo?) = Unit

    /**
     * Полный успешный результат загрузки изображения.
     */
    fun onLoadingSuccess(imageInfo: BackgroundImageInfo?) = Unit

    /**
     * Ошибка загрузки изображения.
     */
    fun onLoadingFailure(throwable: Throwable) = Unit
}
