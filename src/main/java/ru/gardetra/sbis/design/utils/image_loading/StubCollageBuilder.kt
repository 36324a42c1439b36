/*
 * Implements CollageBuilder without building a collage. Each of the three combine overloads
 * returns its first bitmap and ignores the other bitmaps, width and height.
 */
package ru.gardetra.sbis.design.utils.image_loading

import android.graphics.Bitmap

/** Заглушка [CollageBuilder], возвращающая первое изображение без склейки. **/
internal class StubCollageBuilder : CollageBuilder() {

    /**
     * The result is the first object itself, not a copy scaled to width by height.
     */
    override fun combine(first: Bitmap, second: Bitmap, width: Int, height: Int): Bitmap {
        return first
    }

    override fun combine(first: Bitmap, second: Bitmap, third: Bitmap, width: Int, height: Int): Bitmap {
        return first
    }

    override fun combine(
        first: Bitmap,
        second: Bitmap,
        third: Bitmap,
        fourth: Bitmap,
        width: Int,
        height: Int
    ): Bitmap {
        return first
    }
}
