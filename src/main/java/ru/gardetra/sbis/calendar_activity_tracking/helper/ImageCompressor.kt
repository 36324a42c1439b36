/*
 * Shrinks a bitmap for activity tracking: compressImage round-trips it through a full-quality
 * JPEG, scales it to fit 2048×2048 keeping its aspect ratio, then re-encodes at falling JPEG
 * quality until the bytes fit 3072 KB. The private helpers run only from compressImage, in that
 * order, and the object keeps no state between calls.
 */
package ru.gardetra.sbis.calendar_activity_tracking.helper

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Size

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/**
 * Компрессор изображения для трекинга мероприятий
 */
internal object ImageCompressor {
    private const val MAX_WIDTH = 2048
    private const val MAX_HEIGHT = 2048

    /**
     * Compared in whole kilobytes, so 3,146,751 bytes counts as 3072 and still fits.
     */
    private const val MAX_SIZE_IN_KB = 3072
    private const val STEP_DOWN_OF_QUALITY = 10
    private const val FULL_QUALITY = 100

    // Перекодирует изображение в JPEG с полным качеством
    private fun compressImageFixedQuality(bitmap: Bitmap): Bitmap {
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, FULL_QUALITY, outputStream)
        // If the encoded bytes can't be decoded, the input bitmap is returned unchanged.
        return BitmapFactory.decodeStream(ByteArrayInputStream(outputStream.toByteArray()), null, null)
                ?: bitmap
    }

    private fun getOptimalSize(bitmap: Bitmap): Size {
        val width = bitmap.width
        val height = bitmap.height

        val widthRatio = if (width > MAX_WIDTH) {
            MAX_WIDTH.toDouble() / width
        } else {
            1.0
        }
        val heightRatio = if (height > MAX_HEIGHT) {
            MAX_HEIGHT.toDouble() / height
        } else {
            1.0
        }

        // The smaller ratio wins so both sides fit; e.g. 4096×1024 gives 0.5 and 1.0, hence
        // 2048×512, while images within limits keep ratio 1.0.
        val decreaseSizeRatio = widthRatio.coerceAtMost(heightRatio)

        val newWidth = (width * decreaseSizeRatio).toInt()
        val newHeight = (height * decreaseSizeRatio).toInt()
        return Size(newWidth, newHeight)
    }

    private fun resizeBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val matrix = Matrix()
        matrix.setScale(newWidth.toFloat() / width, newHeight.toFloat() / height)
        // The false argument turns off bilinear filtering while scaling.
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false)
    }

    /**
     * Сжатие изображения, если оно не попадает в ограничение
     * @param bitmap битмап входного изображения
     * @return сжатое изображение, если его удалось декодировать, иначе изображение с изменённым размером
     */
    fun compressImage(bitmap: Bitmap): Bitmap {
        val optimalSize = getOptimalSize(bitmap)
        val resizedBitmap = resizeBitmap(compressImageFixedQuality(bitmap), optimalSize.width, optimalSize.height)
        var quality = FULL_QUALITY
        val outputStream = ByteArrayOutputStream()
        resizedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        // Each pass re-encodes at the current quality, then lowers it by 10; the loop ends once
        // the size fits or quality drops below 0, leaving the last encoding in the stream.
        while (outputStream.toByteArray().size / 1024 > MAX_SIZE_IN_KB && quality >= 0) {
            outputStream.reset()
            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            quality -= STEP_DOWN_OF_QUALITY
        }
        // If the last encoding can't be decoded, the resized bitmap is returned instead.
        return BitmapFactory.decodeStream(ByteArrayInputStream(outputStream.toByteArray()), null, null)
                ?: resizedBitmap
    }
}
