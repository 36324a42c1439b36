package ru.gardetra.sbis.barcodereader.core

import android.graphics.Bitmap

/**
 * Функция для авто декодера, которая переводит битмап в массив байт формата YV12
 */
internal fun Bitmap.getYV12(): ByteArray {
    // This uses the bitmap's own size and recycles it, so the receiver is unusable afterwards.
    return BitmapConverter.getYV12(width, height, this)
}
