/*
 * Decodes barcodes with an MLKit detector, either from raw camera frames or from bitmaps. Frames
 * go to the detector once, as they are. Bitmaps get up to three tries in a fixed order: the image
 * as given, then a horizontally mirrored copy, then a colour-inverted copy of the original. It
 * stops at the first non-empty result. The mirror and inversion helpers each return a new bitmap
 * and leave the input unchanged.
 */
package ru.gardetra.sbis.barcodereader.mlkit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Size
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcodereader.core.ScannerSettings
import ru.gardetra.sbis.barcodereader.view.BarcodeScannerView
import ru.gardetra.sbis.common_barcodereader.barcode_detector.mlkit.MlKitDetector

/**
 * Реализация нативного сканера на основе MLKit.
 */
class MLKitScannerView @JvmOverloads constructor(context: Context)
    : BarcodeScannerView(context) {

    /**
     * One detector instance serves both the frame path and the bitmap path of this view.
     */
    private val detector = MlKitDetector()

    /**
     * Raw frame bytes, their size and their rotation are handed straight to the detector, with no
     * retries and no image changes.
     */
    override fun decodeFrame(data: ByteArray, size: Size, rotation: Int): List<Barcode> =
        detector.detectFromByteArray(data, size, rotation)

    override fun decodeImage(image: Bitmap, rotationDegrees: Int): List<Barcode> {
        var barcodes = detector.detectFromBitmap(image, rotationDegrees, BITMAP_DETECT_TIMEOUT)
        if (barcodes.isNotEmpty()) return barcodes
        // ничего не найдено - пробуем изображение, отражённое по горизонтали
        barcodes = detector.detectFromBitmap(
            image.flipHorizontally(),
            rotationDegrees,
            BITMAP_DETECT_TIMEOUT
        )
        // The last try inverts the original image, not the mirrored copy, and its result is
        // returned even when it is empty.
        if (barcodes.isNotEmpty()) return barcodes
        // не получилось - переворачиваем цвета
        return detector.detectFromBitmap(ImageProcessUtils.invertBitmap(image), rotationDegrees, BITMAP_DETECT_TIMEOUT)
    }

    /**
     * Переворачивает изображение по горизонтали.
     */
    fun Bitmap.flipHorizontally(): Bitmap {
        val matrix = Matrix()
        // Scaling x by -1 around the centre maps each x to width - x while y stays put; for
        // example, with width 100, x = 10 lands at 90.
        matrix.postScale(-1f, 1f, this.width / 2f, this.height / 2f)
        return Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
    }

    override fun getScannerType(): ScannerSettings.ScannerType = ScannerSettings.ScannerType.USE_MLKIT

    companion object{
        /**
         * Passed as the timeout to every detectFromBitmap call in decodeImage.
         */
        private const val BITMAP_DETECT_TIMEOUT: Long = 3_000
    }
    object ImageProcessUtils {

        /**
         * invertBitmap keeps its working values in these object fields, so all callers share them
         * and each call overwrites them.
         */
        private var alpha = 0
        private var blue = 0
        private var col = 0
        private var green = 0
        private var height = 0
        private var index = 0

        private var red = 0
        private var row = 0
        private var width = 0
        private lateinit var pixels : IntArray
        private var pixel = 0

        fun invertBitmap(bitmap : Bitmap): Bitmap {
            width = bitmap.width
            height = bitmap.height
            pixels = IntArray(width*height)
            // The stride equals width, so row r starts at r * width in pixels, which the index
            // arithmetic below relies on.
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            index = 0

            row = 0
            while (row < height) {
                index = row * width
                col = 0
                while (col < width) {
                    alpha = pixels[index] shr 24 and 0xff
                    red = 255 - (pixels[index] shr 16 and 0xff)
                    green = 255 - (pixels[index] shr 8 and 0xff)
                    blue = 255 - pixels[index] and 0xff
                    pixel = ((alpha and 0xff) shl 24) or
                            ((red and 0xff) shl 16) or
                            ((green and 0xff) shl 8) or
                            (blue and 0xff)
                    pixels[index] = pixel
                    index++
                    col++
                }
                row++
            }
            // The inverted pixels go into a new bitmap, so the passed one, mutable or not, stays
            // as it was. Example: 0xFF102030 becomes 0xFFEFDFCF, with alpha kept.
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        }
    }

}
