package ru.gardetra.sbis.my_profile.features.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.ByteArrayOutputStream

/** Шаг снижения качества при сжатии изображений. */
private const val DOWNGRADE_QUALITY_STEP = 10

/** Максимально допустимый размер изображения в килобайтах.*/
private const val MAX_IMAGE_SIZE = 5120

/** Максимально допустимый размер изображения после обрезки. */
private const val MAX_CROPPED_IMAGE_SIZE = 400

/** Максимально допустимое качество изображения. */
private const val MAX_QUALITY = 90

/**
 * Функция для сжатия изображений в JPEG:
 * качество снижается на [step], пока размер превышает [maxSize] килобайт.
 * */
internal fun ByteArray.compressImage(
    maxSize: Int = MAX_IMAGE_SIZE,
    quality: Int = MAX_QUALITY,
    step: Int = DOWNGRADE_QUALITY_STEP
): ByteArray = ByteArrayOutputStream().use { outputStream ->
    BitmapFactory.decodeByteArray(this, 0, size).also { bitmap ->
        var currentQuality = quality
        // The first pass uses the starting quality. Input already under the limit is still
        // re-encoded as JPEG once.
        bitmap.compress(Bitmap.CompressFormat.JPEG, currentQuality, outputStream)
        // Integer division compares whole kilobytes, so with maxSize 5120 anything up to 5120 *
        // 1024 + 1023 bytes passes. With the defaults, quality goes 90, 80, 70, and so on.
        while (outputStream.toByteArray().size / 1024 > maxSize && currentQuality >= step) {
            currentQuality -= step
            // Drops the previous attempt so that only the new encoding is measured.
            outputStream.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, currentQuality, outputStream)
        }
    }
    outputStream.toByteArray()
}

/**
 * Функция для обрезки изображений.
 * При установке [MAX_CROPPED_IMAGE_SIZE] равному, например, 360,
 * изображение обрезается до размеров 360 x 360.
 */
internal fun ByteArray.cropImage(
    width: Int = MAX_CROPPED_IMAGE_SIZE,
    height: Int = MAX_CROPPED_IMAGE_SIZE
): ByteArray = ByteArrayOutputStream().use { outputStream ->
    BitmapFactory.decodeByteArray(this, 0, size)
        .let { loadedBitmap ->
            Bitmap.createScaledBitmap(loadedBitmap, width, height, true)
        }.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
    // The bitmap is stretched to exactly width x height without keeping its aspect ratio, then
    // written at JPEG quality 100.
    outputStream.toByteArray()
}
