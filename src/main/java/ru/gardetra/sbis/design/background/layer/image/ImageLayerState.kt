package ru.gardetra.sbis.design.background.layer.image

/**
 * Описание слоя с изображением [BackgroundImageLayer] с коллбеком [callback]
 * @param layer Фоновый слой с изображением
 * @param callback Коллбек на событие загрузки изображения слоя
 */
internal data class ImageLayerState(
    val layer: BackgroundImageLayer,
    val callback: BackgroundImageLoadingCallback?,
)
