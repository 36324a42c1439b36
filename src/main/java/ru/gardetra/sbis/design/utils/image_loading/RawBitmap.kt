/*
 * Wraps an already decoded Bitmap as a source whose text form reports recycling.
 */
package ru.gardetra.sbis.design.utils.image_loading

import android.graphics.Bitmap

/** Источник изображения для предзагруженного bitmap. **/
internal class RawBitmap(val bitmap: Bitmap) : BitmapSource() {
    override fun toString(): String {
        return "RawBitmap($bitmap, isRecycled = ${bitmap.isRecycled})"
    }
}
