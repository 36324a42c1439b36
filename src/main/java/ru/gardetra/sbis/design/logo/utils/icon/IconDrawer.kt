package ru.gardetra.sbis.design.logo.utils.icon

import android.graphics.Canvas

import androidx.annotation.ColorInt
import androidx.annotation.Px

/**
 * Pixel size and position of one logo icon. Width follows height through updateIconSizeByHeight,
 * and setOffset positions the icon after sizing.
 */
internal interface IconDrawer {
    /**
     * Получить высоту иконки.
     */
    @get:Px
    val height: Int

    /**
     * Получить ширину иконки.
     */
    @get:Px
    val width: Int

    /**
     * Получить высоту иконки по умолчанию.
     */
    @get:Px
    val defaultHeight: Int

    /**
     * Отрисовать иконку.
     */
    fun draw(canvas: Canvas)

    /**
     * Установить новую позицию иконки.
     */
    fun setOffset(@Px offsetLeft: Int, @Px offsetTop: Int)

    /**
     * Обновить ширину иконки исходя из текущего соотношения ширины/высоты оригинальной иконки.
     * @param height высота иконки, к которой вычисляется соответствующая ей ширина.
     * @return true, если размеры иконки были изменены, иначе false.
     */
    fun updateIconSizeByHeight(@Px height: Int): Boolean

    /**
     * Задать цвет тинта.
     */
    fun setTint(@ColorInt color: Int)
}
