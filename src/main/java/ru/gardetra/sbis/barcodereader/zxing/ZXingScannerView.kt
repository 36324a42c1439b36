/*
 * Decodes camera frames and bitmaps with ZXing for the scanner view. For portrait orientations the
 * frame's bytes are first rotated, then wrapped in a luminance source that covers the whole frame.
 * That source goes to a processing pipeline made of an InParallel stage, with one single-format
 * reader per entry of ALL_FORMATS, followed by a DataMatrix reader that works on the inverted
 * image. The readers are created lazily once, reused for every frame and reset after each decode
 * attempt. At most one barcode is returned per frame, and any failure gives an empty list.
 */
package ru.gardetra.sbis.barcodereader.zxing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.util.Size
import android.view.Surface
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.GlobalHistogramBinarizer
import com.google.zxing.common.HybridBinarizer
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcodereader.core.ScannerSettings
import ru.gardetra.sbis.barcodereader.core.getYV12
import ru.gardetra.sbis.barcodereader.core.processing.Copyable
import ru.gardetra.sbis.barcodereader.core.processing.FlowMode
import ru.gardetra.sbis.barcodereader.core.processing.ImageAnalyzer
import ru.gardetra.sbis.barcodereader.core.processing.InParallel
import ru.gardetra.sbis.barcodereader.core.processing.ProcessingPipeline
import ru.gardetra.sbis.barcodereader.view.BarcodeScannerView
import ru.gardetra.sbis.common_barcodereader.barcode_detector.BarcodeFormatHelper
import timber.log.Timber

/**
 * Имплементация [BarcodeScannerView] на основе ZXing
 *
 * @see BarcodeScannerView
 */
class ZXingScannerView @JvmOverloads constructor(
    context: Context
) : BarcodeScannerView(context) {

    companion object {
        /**
         * Each entry becomes its own reader in readers, so the nine formats listed give nine
         * single-format readers.
         */
        val ALL_FORMATS = listOf(
            BarcodeFormat.EAN_13,
            BarcodeFormat.DATA_MATRIX,
            BarcodeFormat.QR_CODE,
            BarcodeFormat.EAN_8,
            BarcodeFormat.CODE_128,
            BarcodeFormat.PDF_417,
            BarcodeFormat.UPC_A,
            BarcodeFormat.UPC_E,
            BarcodeFormat.UPC_EAN_EXTENSION
        )

        internal const val ROTATION_VALUE = 1
    }

    /**
     * Chooses how tryDecodeWithBinarizer turns luminance into black and white; analyze only ever
     * passes HYBRID.
     */
    enum class BinarizerType {
        GLOBAL_HISTOGRAM,
        HYBRID
    }

    /**
     * Hints are set once here because decodeWithState reuses the hints already stored in the
     * reader instead of taking them per call.
     */
    val readers: List<MultiFormatReader> by lazy {
        ALL_FORMATS.map {
            MultiFormatReader().apply {
                setHints(
                    mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(it))
                )
            }
        }
    }

    /**
     * This is a reader separate from the DataMatrix entry in readers, so the inverted stage does
     * not share state with it.
     */
    private val invertedDataMatrixReader: MultiFormatReader by lazy {
        MultiFormatReader().apply {
            setHints(
                mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.DATA_MATRIX))
            )
        }
    }

    /**
     * The crop rectangle spans the whole frame. If the constructor throws, the error is logged and
     * the null result makes decodeFrame return an empty list.
     */
    private fun buildLuminanceSource(data: ByteArray, width: Int, height: Int): PlanarYUVLuminanceSource? {
        val rect = Rect(0, 0, width, height)
        // Go ahead and assume it's YUV rather than die.
        return try {
            PlanarYUVLuminanceSource(
                /* yuvData = */ data,
                /* dataWidth = */ width,
                /* dataHeight = */ height,
                /* left = */ rect.left,
                /* top = */ rect.top,
                /* width = */ rect.width(),
                /* height = */ rect.height(),
                /* reverseHorizontal = */ false
            )
        } catch (e: Exception) {
            Timber.d("Error building Luminance Source: %s", e.toString())
            null
        }
    }

    private fun getRotatedData(data: ByteArray, size: Size, rotation: Int): ByteArray {
        // Only quarter turns change the layout; ROTATION_0 and ROTATION_180 return the input array
        // itself.
        if (rotation != Surface.ROTATION_90 && rotation != Surface.ROTATION_270) {
            return data
        }
        // The output has the full input size, but the loops fill only the first
        // resultWidth*resultHeight bytes, the luminance plane that PlanarYUVLuminanceSource reads;
        // the remaining bytes stay zero.
        val rotatedData = ByteArray(data.size)
        var resultWidth = size.height
        var resultHeight = size.width
        // For this model, at a rotated height of 972 the row length grows by 4, which changes both
        // the source stride and the number of bytes copied.
        if (Build.MODEL == "C6000" && resultHeight == 972) {
            // Поправка ширины кадра для модели C6000
            resultHeight += 4
        }

        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            var tmpHeight: Int

            // The number of passes is the Surface constant itself, one pass for ROTATION_90, and
            // the dimensions swap after each pass.
            for (i in 0 until rotation) {
                for (h in 0 until resultWidth) { // Swapped width and height
                    for (w in 0 until resultHeight) { // Swapped width and height
                        // This is a clockwise quarter turn: source row h, column w (row stride
                        // resultHeight) lands at row w, column resultWidth-h-1. For example, a
                        // 640x480 frame gives resultWidth 480, so source index 640*h+w moves to
                        // 480*w+479-h.
                        rotatedData[resultWidth * w + (resultWidth - h - 1)] =
                            data[resultHeight * h + w]
                    }
                }

                tmpHeight = resultWidth
                resultWidth = resultHeight
                resultHeight = tmpHeight
            }
        }
        return rotatedData
    }

    /**
     * Корректировка размеров изображения в зависимости от разворота камеры
     */
    private fun getRotatedSize(size: Size, rotation: Int): Size {
        // A 640x480 size at ROTATION_90 becomes 480x640, which matches the layout getRotatedData
        // produces.
        return if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
            size
        } else {
            Size(size.height, size.width)
        }
    }

    open class ImageAnalyzerZxing(
        private val reader: MultiFormatReader
    ) : ImageAnalyzer<Source>() {

        private fun MultiFormatReader.tryDecodeWithBinarizer(
            source: LuminanceSource?,
            binarizerType: BinarizerType
        ): Result? {
            if (source == null) return null
            val binarizedBitmap = when (binarizerType) {
                BinarizerType.GLOBAL_HISTOGRAM -> BinaryBitmap(GlobalHistogramBinarizer(source))
                BinarizerType.HYBRID -> BinaryBitmap(HybridBinarizer(source))
            }

            // Decode failures, including the runtime exceptions caught below, count as no result
            // instead of reaching the pipeline.
            return try {
                decodeWithState(binarizedBitmap)
            } catch (ex: ReaderException) {
                null
            } catch (ex: ArrayIndexOutOfBoundsException) {
                null
            } catch (ex: NullPointerException) {
                null
            } finally {
                // Resetting in finally clears reader state after both success and failure, because
                // the same reader object decodes the next frame.
                reset()
            }
        }

        override fun analyze(data: Source) {
            val decodedValue = reader.tryDecodeWithBinarizer(data.data, BinarizerType.HYBRID)
            if (decodedValue != null) {
                // Only successful decodes are stored, and only when the analyzer has a parent.
                parent?.storeResult(decodedValue)
            }
        }
    }

    class InvertedImageAnalyzerZxing(
        reader: MultiFormatReader
    ) : ImageAnalyzerZxing(reader) {
        override fun analyze(data: Source) {
            // invert() swaps dark and light luminance, so codes printed light on dark can be read
            // by the normal decode path.
            super.analyze(Source(data.data.invert()))
        }
    }

    class Source(val data: LuminanceSource) : Copyable<Source> {
        override fun deepCopy(out: Source) = Unit
    }

    override fun decodeFrame(
        data: ByteArray,
        size: Size,
        rotation: Int
    ): List<Barcode> {
        // Bytes and size are both derived from the original size, so the dimensions passed on
        // match the rotated bytes.
        val rotatedData = getRotatedData(data, size, rotation)
        val rotatedSize = getRotatedSize(size, rotation)
        return decodeFrame(rotatedData, rotatedSize)
    }

    override fun decodeImage(image: Bitmap, rotationDegrees: Int): List<Barcode> {
        // A bitmap is always decoded as its YV12 bytes treated as a ROTATION_90 frame, so it goes
        // through the rotation step.
        return decodeFrame(
            data = image.getYV12(),
            size = image.getSize(),
            rotation = Surface.ROTATION_90
        )
    }

    private fun decodeFrame(data: ByteArray, size: Size): List<Barcode> {
        val source = buildLuminanceSource(data, size.width, size.height)
            ?: return emptyList()
        // run yields one Result or null; null means no stage decoded anything, so no barcode is
        // reported.
        val result = ProcessingPipeline<Source, Result>(
            FlowMode.SEQUENTIAL,
            InParallel<Source, Result>(*readers.map { ImageAnalyzerZxing(it) }.toTypedArray()),
            InvertedImageAnalyzerZxing(invertedDataMatrixReader)
        ).run(Source(source)) ?: return emptyList()

        return listOf(
            Barcode(
                value = result.text,
                format = BarcodeFormatHelper.convert(result.barcodeFormat)
            )
        )
    }

    override fun getScannerType() = ScannerSettings.ScannerType.USE_ZXING_LIBRARY
}
