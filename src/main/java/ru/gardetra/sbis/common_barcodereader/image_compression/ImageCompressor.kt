package ru.gardetra.sbis.common_barcodereader.image_compression

import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat.JPEG
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Size

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

import kotlin.math.min

/**
 * Компрессор изображений.
 */
internal object ImageCompressor {

    // Сжатие изображения выполняется, если его размер больше чем установлено
    private const val MAX_HEIGHT = 4300

    // Сжатие изображения выполняется, если его размер больше чем установлено
    private const val MAX_WIDTH = 4300

    // Сжатие изображения выполняется, если его вес больше чем установлено
    private const val MAX_SIZE_IN_KB = 3072

    // Начальное значение качества изображения
    private const val START_QUALITY = 90

    // Шаг снижения качества изображения при сжатии
    private const val STEP_DOWN_OF_QUALITY = 5

    // Максимальное значение качества изображения, при этом image_size == full_image_size
    private const val FULL_QUALITY = 100

    /**
     * Сжатие изображения.
     *
     * @param bitmap Изображение, которое надо сжать.
     * @param maxSize Максимально допустимый размер изображения.
     * @param maxFileSize Максимально допустимый размер файла.
     * @param maxQuality Начальное значение качества изображения.
     * @param stepDownOfQuality Значение шага снижения качества.
     *
     * @return Сжатое изображение
     */
    fun compressImage(
        bitmap: Bitmap,
        maxSize: Size = Size(MAX_WIDTH, MAX_HEIGHT),
        maxFileSize: Int = MAX_SIZE_IN_KB,
        maxQuality: Int = START_QUALITY,
        stepDownOfQuality: Int = STEP_DOWN_OF_QUALITY
    ): Bitmap {
        // Only downscales and keeps the aspect ratio. For example, 8600×4300 with the 4300×4300
        // limit becomes 4300×2150.
        val optimalSize = getOptimalSize(bitmap, maxSize)
        val compressedBitmap = resizeBitmap(bitmap, optimalSize.width, optimalSize.height)
        // First JPEG pass at maxQuality. Later passes, if any, use tmpQuality.
        val out = getCompressedOutputStream(compressedBitmap, maxQuality)
        var tmpQuality = FULL_QUALITY - stepDownOfQuality

        // Size is counted in whole KB (integer division), so up to 1023 bytes over maxFileSize
        // still ends the loop.
        while (out.toByteArray().size / 1024 > maxFileSize && tmpQuality >= 0) {
            // Clears the previous encoding so each pass measures only the new one.
            out.reset()
            compressedBitmap.compress(JPEG, tmpQuality, out)
            tmpQuality -= stepDownOfQuality
        }

        // Returns the decoded JPEG, not the resized bitmap, so the result carries the compression
        // loss. The resized bitmap is used only when decoding returns null.
        return (out.toBitmap() ?: compressedBitmap)
    }

    private fun getCompressedOutputStream(bitmap: Bitmap, quality: Int) = ByteArrayOutputStream().apply {
        bitmap.compress(JPEG, quality, this)
    }

    /**
     * Расчет оптимального размера изображения с сохранением пропорций.
     *
     * @param bitmap Картинка для изменения размера.
     * @param maxSize Максимально допустимый размер изображения.
     *
     * @return Оптимальный размер изображения.
     */
    private fun getOptimalSize(bitmap: Bitmap, maxSize: Size): Size {
        val width = bitmap.width
        val height = bitmap.height
        var scaleWidth = 1.0
        var scaleHeight = 1.0

        if (width > maxSize.width) {
            // For example, width 8600 with limit 4300 gives 0.5. Widths within the limit keep 1.0.
            scaleWidth = maxSize.width / width.toDouble()
        }

        if (height > maxSize.height) {
            scaleHeight = maxSize.height / height.toDouble()
        }

        // The smaller factor makes both sides fit while keeping proportions.
        val scale = min(scaleWidth, scaleHeight)

        // toInt truncates, so a side can come out one pixel under the exact value.
        return Size((width * scale).toInt(), (height * scale).toInt())
    }

    /**
     * Изменить размер изображения.
     *
     * @param bitmap Изображение, для которого необходимо изменить размер.
     * @param newWidth Новый размер по ширине.
     * @param newHeight Новый размер по высоте.
     *
     * @return Изображение с новым размером.
     */
    private fun resizeBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val scaleWidth = newWidth / width.toFloat()
        val scaleHeight = newHeight / height.toFloat()
        val matrix = Matrix()
        matrix.setScale(scaleWidth, scaleHeight)

        // filter is false, so scaling uses nearest-pixel sampling. With scale 1 this may return
        // the source bitmap itself.
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false)
    }

    /**
     * Конвертация [Bitmap] в [ByteArray].
     *
     * @receiver Исходное изображение.
     * @param quality Качество изображения.
     *
     * @return [ByteArray] конвертированного изображения.
     */
    fun Bitmap.toByteArray(quality: Int) = ByteArrayOutputStream().apply {
        compress(JPEG, quality, this)
    }.toByteArray()

    /**
     * Конвертация [ByteArrayOutputStream] в [Bitmap].
     *
     * @return [Bitmap] если конвертация прошла успешно, или null.
     */
    private fun ByteArrayOutputStream.toBitmap() = BitmapFactory.decodeStream(
        ByteArrayInputStream(toByteArray()),
        null,
        null
    )
}
