package ru.gardetra.sbis.widget_player.widget.image.scale

/**
 * Данные для вариации скейла ImageCropScaleType.
 *
 * @property width ширина исходного изображения
 * @property height высота исходного изображения
 * @property offsetLeft левая точка кропа изображения
 * @property offsetTop верхняя точка кропа изображения
 */

data class ImageCropParams(
    val width: Int,
    val height: Int,
    val offsetLeft: Int,
    val offsetTop: Int
)
