package ru.gardetra.sbis.saby_maps.api.model.map

/**
 * Трансформация иконки маркера на карте.
 *
 * @property rotation Угол поворота иконки.
 * @property offsetX Смещение иконки по оси X.
 * @property offsetY Смещение иконки по оси Y.
 * @property pinAnchor [PinAnchor] смещение иконки.
 */
data class PinTransformation(
    val rotation: Float = 0f,
    val offsetX: Float = 0f,
    val offsetY: Float = 0f,
    val pinAnchor: PinAnchor = PinAnchor.CENTER
)
