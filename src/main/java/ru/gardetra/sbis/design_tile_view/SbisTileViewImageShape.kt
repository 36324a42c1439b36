package ru.gardetra.sbis.design_tile_view

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * Форма изображения плитки.
 *
 * @property hasBorder рисовать ли рамку вокруг изображения.
 */
sealed class SbisTileViewImageShape(val hasBorder: Boolean) {

    /**
     * Маска формы: изображение рисуется под её непрозрачной частью; null - без маски.
     */
    abstract fun getDrawable(context: Context): Drawable?
}
