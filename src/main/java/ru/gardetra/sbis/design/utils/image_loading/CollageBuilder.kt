package ru.gardetra.sbis.design.utils.image_loading

import android.graphics.Bitmap

/**
 * Построитель коллажа из нескольких изображений размером [width] x [height].
 */
internal abstract class CollageBuilder {

    /** Коллаж из двух изображений. */
    abstract fun combine(first: Bitmap, second: Bitmap, width: Int, height: Int): Bitmap

    /** Коллаж из трёх изображений. */
    abstract fun combine(first: Bitmap, second: Bitmap, third: Bitmap, width: Int, height: Int): Bitmap

    /** Коллаж из четырёх изображений. */
    abstract fun combine(first: Bitmap, second: Bitmap, third: Bitmap, fourth: Bitmap, width: Int, height: Int): Bitmap
}
