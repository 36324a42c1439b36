package ru.gardetra.sbis.saby_image.decl

import android.graphics.Matrix
import android.graphics.Rect

/**
 * Произвольное масштабирование изображения.
 */
interface SabyImageCustomScale {
    /**
     * Изменить коэффициенты матрицы для настройки масштаба.
     *
     * @param outMatrix матрица значений
     * @param parentBounds видимые границы родительского view
     * @param childWidth ширина изображения
     * @param childHeight высота изображения
     * @param focusX точка фокуса по оси X
     * @param focusY точка фокуса по оси Y
     */
    fun getTransform(
        outMatrix: Matrix,
        parentBounds: Rect,
        childWidth: Int,
        childHeight: Int,
        focusX: Float,
        focusY: Float
    )
}
