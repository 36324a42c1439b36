package ru.gardetra.sbis.saby_maps.api.model.snapshot

/**
 * Запрос на генерацию статического снимка карты
 *
 * @property camera Позиция "камеры"
 * @property bearing Азимут в градусах, 0 = север
 * @property widthPx Ширина итогового изображения в физических пикселях.
 * @property heightPx Высота итогового изображения.
 * @property pins Список указателей для нанесения на снимок.
 * @property polygons Список полигонов, которые нужно отрисовать на снимке
 * @property lines Список линий, которые нужно отрисовать на снимке.
 */
public data class SnapshotRequest(
    val camera: CameraTarget,
    val bearing: Double = 0.0,

    // --- Размеры вывода ---
    val widthPx: Int,
    val heightPx: Int,

    // --- Контент поверх базовой карты ---
    val pins: List<SnapshotPin> = emptyList(),
    val polygons: List<SnapshotPolygon> = emptyList(),
    val lines: List<SnapshotLine> = emptyList(),
) {
    /**
     * Size is checked on construction. For example, widthPx = 0 throws IllegalArgumentException
     * before a request can reach register. Bearing, camera and the pin, polygon and line lists are
     * not checked.
     */
    init {
        require(widthPx > 0) { "widthPx must be positive, was $widthPx" }
        require(heightPx > 0) { "heightPx must be positive, was $heightPx" }
    }
}
