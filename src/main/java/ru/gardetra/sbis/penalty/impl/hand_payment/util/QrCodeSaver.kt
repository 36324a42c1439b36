/*
 * Downloads an image from a URL, turns it into a bitmap and writes it as a JPEG into the device's
 * Pictures collection. saveToGallery switches to the IO dispatcher, runs loadBitmapFromUrl and
 * then saveBitmapToGallery, and maps any failure other than cancellation to SaveResult.Error.
 * Loading first tries to parse the bytes as SVG rendered onto a white square, and falls back to
 * regular image decoding. On Android 10 and later saving goes through MediaStore; below that it
 * writes a file directly into the public Pictures folder.
 */
package ru.gardetra.sbis.penalty.impl.hand_payment.util

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.graphics.createBitmap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.sabysvg.SVG
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.concurrent.CancellationException

/**
 * Сохранение QR-кода в галерею устройства.
 */
internal object QrCodeSaver {

    /**
     * This is the side length in pixels of the square bitmap an SVG is rendered into. Raster
     * images keep their own size.
     */
    private const val QR_CODE_IMAGE_SIZE = 1024
    private const val JPEG_QUALITY = 100
    private const val MIME_TYPE = "image/jpeg"
    private const val QR_CODE_FILE_NAME_POSTFIX = ".jpg"

    /**
     * Результат сохранения QR-кода.
     */
    sealed class SaveResult {
        /** Успешное сохранение. */
        data object Success : SaveResult()

        /** Ошибка сохранения. */
        data class Error(val exception: Exception) : SaveResult()
    }

    /**
     * Сохранить QR-код в галерею устройства.
     * Поддерживает изображения в формате SVG и обычные изображения.
     *
     * @param context контекст
     * @param url URL QR-кода
     * @param title название, под которым сохранить QR-код
     * @param ioDispatcher диспетчер для выполнения сетевых операций
     * @return результат сохранения
     */
    suspend fun saveToGallery(
        context: Context,
        url: String,
        title: String,
        ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    ): SaveResult = withContext(ioDispatcher) {
        try {
            val bitmap = loadBitmapFromUrl(url)
            saveBitmapToGallery(context, bitmap, title)
            SaveResult.Success
        } catch (e: CancellationException) {
            // Coroutine cancellation uses this exception type, so rethrowing lets cancellation
            // propagate instead of being reported as SaveResult.Error.
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Failed to save QR code")
            // Every other failure, whether from the network, decoding or MediaStore, ends up here
            // as a logged Error result.
            SaveResult.Error(e)
        }
    }

    /**
     * Загрузка изображения по этому адресу.
     * Поддерживает SVG и обычные изображения (PNG, JPEG и т.д.).
     *
     * @param url URL изображения
     * @return [Bitmap]
     * @throws Exception при ошибке загрузки или парсинге
     */
    private fun loadBitmapFromUrl(url: String): Bitmap {
        // The whole response is read into memory once so the same bytes can be tried twice: first
        // as SVG, then as a raster image.
        val bytes = URL(url).openStream().use { inputStream ->
            inputStream.readBytes()
        }

        return try {
            val svg = SVG.getFromInputStream(bytes.inputStream())
            // Setting the document size to 1024 by 1024 scales the SVG to fill the whole bitmap.
            svg.setDocumentWidth(QR_CODE_IMAGE_SIZE.toFloat())
            svg.setDocumentHeight(QR_CODE_IMAGE_SIZE.toFloat())

            val bitmap = createBitmap(QR_CODE_IMAGE_SIZE, QR_CODE_IMAGE_SIZE)
            Canvas(bitmap).apply {
                val paint = Paint().apply {
                    style = Paint.Style.FILL
                    color = Color.WHITE
                }
                // The white fill goes on first because the bitmap starts transparent and JPEG has
                // no alpha channel. Without it, the QR code's transparent areas would not come out
                // white.
                drawRect(0f, 0f, QR_CODE_IMAGE_SIZE.toFloat(), QR_CODE_IMAGE_SIZE.toFloat(), paint)
                svg.renderToCanvas(this)
            }
            bitmap
        } catch (e: Exception) {
            // Any exception from SVG parsing or rendering leads here, including input that is
            // simply not SVG.
            Timber.d(e, "Not an SVG, trying to decode as regular image")
            "Failed to decode image".run {
                // decodeByteArray returns null for bytes it cannot decode. error then throws
                // IllegalStateException with the receiver text, and saveToGallery catches it.
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: error(this)
            }
        }
    }

    /**
     * Сохранение [bitmap] в галерею устройства.
     *
     * @param context контекст
     * @param bitmap сохраняемое изображение
     * @param displayName имя, под которым сохранить изображение
     */
    private fun saveBitmapToGallery(context: Context, bitmap: Bitmap, displayName: String) {
        // For example, the title "Fine" gives the file name "Fine.jpg".
        val fileName = displayName + QR_CODE_FILE_NAME_POSTFIX

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, MIME_TYPE)
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                // IS_PENDING set to 1 keeps the new entry hidden from other apps until the JPEG is
                // fully written.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }

            val contentResolver: ContentResolver = context.contentResolver
            val itemUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                ?: error("Failed to create MediaStore entry")

            try {
                (contentResolver.openOutputStream(itemUri) ?: error("Failed to open output stream")).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)
                }
                // The values are cleared so the update changes only IS_PENDING, setting it to 0,
                // which publishes the image.
                contentValues.clear()
                contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                contentResolver.update(itemUri, contentValues, null, null)
            } catch (e: Exception) {
                // A failed write removes the half-created entry, then rethrows so saveToGallery
                // reports the error.
                contentResolver.delete(itemUri, null, null)
                throw e
            }
        } else {
            val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val imageFile = File(picturesDir, fileName)

            // FileOutputStream truncates an existing file, so a second save with the same title
            // overwrites the earlier image.
            FileOutputStream(imageFile).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)
            }
        }
    }
}
