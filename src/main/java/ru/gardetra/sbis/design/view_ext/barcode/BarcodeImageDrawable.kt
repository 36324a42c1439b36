/*
 * Renders a barcode of `data` as a drawable. On each bounds change, `MultiFormatWriter` encodes
 * the data into a bit matrix sized to the bounds, and that matrix is turned into an ARGB bitmap
 * and cached. `draw` only paints the cached bitmap, so nothing appears until an encode succeeds.
 * Empty data or a failed encode leaves the previous bitmap in place.
 */
package ru.gardetra.sbis.design.view_ext.barcode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import timber.log.Timber

/**
 * Реализация класса [Drawable] для отображения матрицы штрих-кода, полученной при помощи генератора [MultiFormatWriter].
 *
 * @property data строка, которая будет закодирована в матрице
 * @property barcodeFormat формат кода, по которому сгенерируется матрица
 * @property qrColor цвет QR-кода (пикселей черной части)
 * @property backColor цвет фона QR-кода (пикселей белой части)
 *
 * @constructor Создаёт экземпляр.
 */
internal class BarcodeImageDrawable(
    private val data: String,
    private val barcodeFormat: BarcodeFormat,
    private val qrColor: Int = Color.BLACK,
    private val backColor: Int = Color.TRANSPARENT
) : Drawable() {

    /**
     * Null until the first successful encode; replaced on each later successful bounds change.
     */
    private var bitmap: Bitmap? = null

    private fun createBitmap(matrix: BitMatrix, qrColor: Int, backColor: Int): Bitmap {
        val width = matrix.width
        val height = matrix.height

        // Pixels are stored row-major at index y * width + x, matching the stride passed to
        // setPixels; e.g. width 3, cell (1, 2) lands at index 7.
        return IntArray(width * height)
            .apply {
                for (y in 0 until height) {
                    val offset = y * width

                    for (x in 0 until width) {
                        val color = if (matrix[x, y]) {
                            qrColor
                        } else {
                            backColor
                        }

                        this[offset + x] = color
                    }
                }
            }
            .let { pixels ->
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                    setPixels(pixels, 0, width, 0, 0, width, height)
                }
            }
    }

    private fun generateQRCode(width: Int, height: Int) {
        if (data.isEmpty()) {
            return
        }

        val multiFormatWriter = MultiFormatWriter()
        // A zero margin adds no quiet zone, so the code spans the whole bounds; UTF-8 lets
        // non-ASCII text be encoded.
        val hintMap = mapOf(
            EncodeHintType.MARGIN to "0",
            EncodeHintType.CHARACTER_SET to "UTF-8"
        )

        try {
            multiFormatWriter
                .encode(data, barcodeFormat, width, height, hintMap)
                .let { bitMatrix ->
                    createBitmap(bitMatrix, qrColor, backColor)
                }
                .let { qrCodeBitmap ->
                    bitmap = qrCodeBitmap
                }
        } catch (e: Exception) {
            // Generation errors are only logged.
            Timber.e(e)
        }
    }

    override fun draw(canvas: Canvas) {
        bitmap?.let {
            // A null source rect takes the whole bitmap and scales it into the current bounds.
            canvas.drawBitmap(it, null, bounds, null)
        }
    }

    override fun setAlpha(alphaValue: Int) {
        // do nothing
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // do nothing
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)

        // Regenerating at the new size keeps the bitmap matched to the bounds instead of scaling
        // an old one.
        generateQRCode(bounds.width(), bounds.height())
    }
}
