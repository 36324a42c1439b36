package ru.gardetra.sbis.design_tile_view

/**
 * Соотношение сторон изображения плитки.
 *
 * @property widthToHeight отношение ширины изображения к его высоте.
 */
enum class SbisTileViewImageRatio(val widthToHeight: Float) {
    /** Квадрат. */
    SQUARE(1f)
}
