package ru.gardetra.sbis.barcodereader.mlkit

import android.graphics.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Обработка изображения перед повторным распознаванием.
 */
@RunWith(RobolectricTestRunner::class)
class MLKitScannerViewTest {

    /** An image decoded from a file is immutable; inverting it gives a new image and leaves the given one as it was. */
    @Test
    fun `inverting an immutable image returns the inverted copy and keeps the image`() {
        val image = Bitmap.createBitmap(intArrayOf(0xFF102030.toInt(), 0xFFFFFFFF.toInt()), 2, 1, Bitmap.Config.ARGB_8888)

        val inverted = MLKitScannerView.ImageProcessUtils.invertBitmap(image)

        assertEquals(listOf(0xFFEFDFCF.toInt(), 0xFF000000.toInt()), listOf(inverted.getPixel(0, 0), inverted.getPixel(1, 0)))
        assertEquals(listOf(0xFF102030.toInt(), 0xFFFFFFFF.toInt()), listOf(image.getPixel(0, 0), image.getPixel(1, 0)))
    }
}
