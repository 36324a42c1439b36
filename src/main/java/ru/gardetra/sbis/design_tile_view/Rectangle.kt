package ru.gardetra.sbis.design_tile_view

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * Прямоугольное изображение во всю свою сторону плитки, без отступов.
 *
 * @property ratio соотношение сторон или null, если изображение занимает всё доступное место.
 * @property isWidthBase размер считается от ширины плитки (иначе - от высоты).
 */
class Rectangle(
    val ratio: SbisTileViewImageRatio? = null,
    val isWidthBase: Boolean = false,
    hasBorder: Boolean = true
) : SbisTileViewImageShape(hasBorder) {

    override fun getDrawable(context: Context): Drawable? = null
}
