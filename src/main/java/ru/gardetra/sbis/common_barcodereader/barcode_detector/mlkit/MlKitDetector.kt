package ru.gardetra.sbis.common_barcodereader.barcode_detector.mlkit

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Size

import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeSymbology
import ru.gardetra.sbis.common_barcodereader.barcode_detector.BarcodeFormatHelper

/**
 * Обёртка над [BarcodeScanner] для распознавания (декодирования) штрихкода.
 */
class MlKitDetector {

    /**
     * Опции [BarcodeScanner] для декодирования всех возможных форматов ШК.
     */
    private val options = BarcodeScannerOptions.Builder()
        .setBarcodeFormats(
            Barcode.FORMAT_ALL_FORMATS
        )
        .build()

    /**
     * Экземпляр [BarcodeScanner] для декодирования ШК.
     */
    private val detector = BarcodeScanning.getClient(options)

    /**
     * Освободить ресурсы [BarcodeScanner]. После вызова экземпляр использовать нельзя.
     */
    fun close() {
        detector.close()
    }

    /**
     * Декодировать штрихкод из [image] и вернуть его содержимое с форматом.
     *
     * @param timeout Максимальное время в мс, отведённое для распознавания.
     */
    private fun detectFirebaseImage(
        image: InputImage,
        timeout: Long = DEFAULT_TIMEOUT
    ): List<ru.gardetra.sbis.barcode_decl.barcodereader.Barcode> {

        // The scan starts here and runs asynchronously; the calling thread waits for it only
        // below.
        val task = detector.process(image)
        try {
            // Blocks for up to timeout ms. Tasks.await must not be called on the main thread.
            Tasks.await(task, timeout, TimeUnit.MILLISECONDS)
        } catch (e: TimeoutException) {
            // Незавершённая задача обрабатывается ниже
        }

        // On timeout the scan is left running and its result is dropped, so the caller gets an
        // empty list, the same as when nothing is found.
        return if (task.isComplete) {
            task.result?.map {
                // A UPC-A code is reported as EAN-13 by prefixing a zero. For example,
                // "036000291452" becomes "0036000291452". If displayValue is null, the value is
                // just "0".
                if (it.format == Barcode.FORMAT_UPC_A) {
                    ru.gardetra.sbis.barcode_decl.barcodereader.Barcode(
                        "0" + (it.displayValue ?: ""),
                        BarcodeSymbology.EAN_13
                    )
                } else {
                    // A null displayValue becomes an empty string, so the list never holds null
                    // values.
                    ru.gardetra.sbis.barcode_decl.barcodereader.Barcode(
                        it.displayValue ?: "",
                        BarcodeFormatHelper.convert(it.format)
                    )
                }
            } ?: emptyList()
        } else {
            emptyList()
        }
    }

    /**
     * Декодировать штрихкод из изображения, хранящегося в виде [Bitmap].
     * @param timeout Максимальное время в мс, отведённое для распознавания.
     */
    fun detectFromBitmap(
        image: Bitmap,
        rotationDegrees: Int,
        timeout: Long = DEFAULT_TIMEOUT
    ): List<ru.gardetra.sbis.barcode_decl.barcodereader.Barcode> {
        return detectFirebaseImage(
            image = InputImage.fromBitmap(image, rotationDegrees),
            timeout
        )
    }

    /**
     * Декодировать штрихкод из изображения, хранящегося в массиве байт.
     * @param timeout Максимальное время в мс, отведённое для распознавания.
     */
    fun detectFromByteArray(
        data: ByteArray,
        size: Size,
        rotation: Int,
        timeout: Long = DEFAULT_TIMEOUT
    ): List<ru.gardetra.sbis.barcode_decl.barcodereader.Barcode> {
        // data must be NV21 for size: at least width*height*3/2 bytes, for example 460800 bytes
        // for 640×480.
        return detectFirebaseImage(
            image = InputImage.fromByteArray(
                data,
                size.width,
                size.height,
                rotation,
                InputImage.IMAGE_FORMAT_NV21
            ),
            timeout
        )
    }

    /**
     * Декодировать штрихкод из изображения, хранящегося в виде путя [imagePath].
     * @param timeout Максимальное время в мс, отведённое для распознавания.
     */
    fun detectFromFile(
        context: Context,
        imagePath: String,
        timeout: Long = DEFAULT_TIMEOUT
    ): List<ru.gardetra.sbis.barcode_decl.barcodereader.Barcode> {
        // InputImage.fromFilePath throws IOException when the file cannot be read, before any scan
        // starts.
        return detectFirebaseImage(
            image = InputImage.fromFilePath(context, Uri.fromFile(File(imagePath))),
            timeout
        )
    }

    companion object {
        /**
         * Timeout in milliseconds, used by every detect method unless the caller passes its own.
         */
        private const val DEFAULT_TIMEOUT = 500L
    }
}
