package ru.gardetra.sbis.viewer.decl.slider

/**
 * Параметры того, где находится список миниатюр рамки слайдера: высота списка и его смещение по вертикали.
 */
data class ThumbnailListPositionArgs(
    val thumbnailListHeight: Float,
    val translationY: Float
)
