package ru.gardetra.sbis.videocall.camera.processing

/**
 * Четыре целых значения, например прямоугольник отрисовки: x, y, ширина и высота.
 */
internal data class Quad(
    val first: Int,
    val second: Int,
    val third: Int,
    val fourth: Int
)
