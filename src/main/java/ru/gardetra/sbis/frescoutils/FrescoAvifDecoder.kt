/*
 * Adds AVIF support to Fresco through two classes. A format checker recognises AVIF from the first
 * 12 bytes of an ISO-BMFF file. A decoder turns matching images into software bitmaps with the
 * platform image decoder, on API 31 and later only. The checker compares fixed offsets against the
 * private constants at the bottom of the object. The decoder buffers the whole encoded stream
 * before decoding, and every failure is logged and returned as null instead of thrown.
 */
package ru.gardetra.sbis.frescoutils

import android.os.Build
import androidx.annotation.RequiresApi
import com.facebook.imageformat.ImageFormat
import com.facebook.imageformat.ImageFormatCheckerUtils
import com.facebook.imagepipeline.bitmaps.SimpleBitmapReleaser
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.decoder.ImageDecoder
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.CloseableStaticBitmap
import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.imagepipeline.image.QualityInfo
import java.nio.ByteBuffer
import timber.log.Timber

/**
 * Расширение Fresco для поддержки AVIF с API 31.
 */
object FrescoAvifDecoder {

    /** Описание формата. */
    val AVIF_FORMAT = ImageFormat("AVIF_FORMAT", "avif")

    class AvifDecoder() : ImageDecoder {
        @RequiresApi(31)
        private fun decodeOnPlatform(encodedImage: EncodedImage, qualityInfo: QualityInfo): CloseableImage? {
            // A missing stream or a failure to open it yields null, so Fresco gets no image for
            // this request.
            val inputStream = try {
                encodedImage.inputStream ?: return null
            } catch (e: Exception) {
                Timber.e(e, "Не удалось декодировать AVIF изображение")
                return null
            }
            val imageData = try {
                // `use` closes the stream even if reading fails; the whole encoded file is held in
                // memory as one array.
                inputStream.use { it.readBytes() }
            } catch (e: Exception) {
                Timber.e(e, "Не удалось декодировать AVIF изображение")
                return null
            }
            try {
                // The wrapped byte array becomes the decoder source; the bitmap is wrapped with
                // rotation angle 0 and released through the shared simple releaser.
                return CloseableStaticBitmap(
                    android.graphics.ImageDecoder.decodeBitmap(
                        android.graphics.ImageDecoder.createSource(ByteBuffer.wrap(imageData))
                    )
                    { decoder: android.graphics.ImageDecoder,
                      _: android.graphics.ImageDecoder.ImageInfo,
                      _: android.graphics.ImageDecoder.Source ->
                        // Битмап в обычной памяти, а не в аппаратной
                        decoder.allocator = android.graphics.ImageDecoder.ALLOCATOR_SOFTWARE
                    },
                    SimpleBitmapReleaser.getInstance(),
                    qualityInfo, 0
                )
            } catch (e: Exception) {
                Timber.e(e, "Не удалось декодировать AVIF изображение")
            }
            return null
        }

        override fun decode(
            encodedImage: EncodedImage,
            length: Int,
            qualityInfo: QualityInfo,
            options: ImageDecodeOptions
        ): CloseableImage? {
            // This runtime check is what makes calling the API 31 method below valid on older
            // devices.
            if (android.os.Build.VERSION.SDK_INT < 31) {
                Timber.w("Декодирование AVIF недоступно ниже Android 12 (API 31)")
                return null;
            }
            return decodeOnPlatform(encodedImage, qualityInfo)
        }
    }

    class AvifFormatChecker() : ImageFormat.FormatChecker {
        override fun determineFormat(headerBytes: ByteArray, headerSize: Int): ImageFormat {
            // Fewer than 12 bytes cannot hold the box size, the box type and the major brand.
            if (headerSize < HEADER_LENGTH) {
                return ImageFormat.UNKNOWN
            }
            // Offset 4 skips the 4-byte box size, so bytes 4 to 7 must read "ftyp".
            if (!ImageFormatCheckerUtils.hasPatternAt(headerBytes, HEADER_FTYP, 4)) {
                return ImageFormat.UNKNOWN
            }
            // Only the major brand at bytes 8 to 11 is inspected; files whose AVIF brand appears
            // only among compatible brands are reported as unknown.
            if (!ImageFormatCheckerUtils.hasPatternAt(headerBytes, HEADER_BRAND_STILL, 8) &&
                !ImageFormatCheckerUtils.hasPatternAt(headerBytes, HEADER_BRAND_SEQUENCE, 8)) {
                return ImageFormat.UNKNOWN
            }
            return AVIF_FORMAT
        }

        override fun getHeaderSize(): Int = HEADER_LENGTH
    }

    /**
     * 12 = 4 (box size) + 4 ("ftyp") + 4 (brand).
     */
    private const val HEADER_LENGTH: Int = 12
    private val HEADER_FTYP = ImageFormatCheckerUtils.asciiBytes("ftyp")
    private val HEADER_BRAND_STILL = ImageFormatCheckerUtils.asciiBytes("avif")
    private val HEADER_BRAND_SEQUENCE = ImageFormatCheckerUtils.asciiBytes("avis")
}
