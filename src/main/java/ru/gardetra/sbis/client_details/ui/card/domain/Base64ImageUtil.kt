package ru.gardetra.sbis.client_details.ui.card.domain

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Перевод изображений в Base64 для отправки фото клиента.
 */
internal object Base64ImageUtil {

    private const val JPEG_QUALITY = 90

    /**
     * Сжать изображение из файла [file] в JPEG и вернуть его в Base64.
     *
     * @throws IllegalArgumentException если файл не читается как изображение.
     */
    fun imageFileToBase64Compressed(file: File): String {
        val bitmap = requireNotNull(BitmapFactory.decodeFile(file.path)) { "Cannot decode image ${file.name}" }
        val bytes = ByteArrayOutputStream().use { stream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream)
            stream.toByteArray()
        }
        bitmap.recycle()
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }
}
