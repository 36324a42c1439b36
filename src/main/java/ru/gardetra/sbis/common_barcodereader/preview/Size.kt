package ru.gardetra.sbis.common_barcodereader.preview

/**
 * Размер кадра предпросмотра камеры.
 *
 * @property width ширина в пикселях.
 * @property height высота в пикселях.
 */
data class Size(
    val width: Int,
    val height: Int
)
