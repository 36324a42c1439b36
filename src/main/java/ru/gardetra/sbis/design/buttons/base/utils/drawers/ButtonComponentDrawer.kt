package ru.gardetra.sbis.design.buttons.base.utils.drawers

import android.graphics.Canvas

/**
 * Отрисовщик части кнопки (фона, иконки, заголовка, индикатора загрузки) в прямоугольнике
 * [width] x [height] от начала координат.
 */
internal interface ButtonComponentDrawer {

    /** Ширина, px. */
    val width: Float

    /** Высота, px. */
    val height: Float

    /** @SelfDocumented */
    fun draw(canvas: Canvas)
}
