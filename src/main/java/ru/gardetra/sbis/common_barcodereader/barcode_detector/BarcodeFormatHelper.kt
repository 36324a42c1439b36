/*
 * Maps barcode formats reported by two scanning sources, the ZXing BarcodeFormat enum and an
 * integer format code, onto the app's own BarcodeSymbology, and tells which symbologies count as
 * error protected. The object holds no state, so its methods can be called in any order. Any input
 * without an explicit branch becomes UNKNOWN rather than throwing.
 */
package ru.gardetra.sbis.common_barcodereader.barcode_detector

import com.google.zxing.BarcodeFormat

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeSymbology

/**
 * Дополнительные преобразования для сторонних Barcode Scanner SDK.
 *
 */
object BarcodeFormatHelper {

    /**
     * Форматы со встроенной защитой от ошибок.
     */
    @JvmStatic
    fun isFormatErrorProtected(symbology: BarcodeSymbology): Boolean =
        when (symbology) {
            // Only these three symbologies return true; every other value, UNKNOWN included, falls
            // to false.
            BarcodeSymbology.PDF417 -> true
            BarcodeSymbology.DATA_MATRIX -> true
            BarcodeSymbology.QR_CODE -> true
            else -> false
        }

    /**
     * Преобразование формата из результатов сканирования.
     */
    @JvmStatic
    fun convert(format: BarcodeFormat): BarcodeSymbology =
        when (format) {
            // ZXing formats without a branch here, such as MAXICODE or RSS_14, map to UNKNOWN.
            BarcodeFormat.AZTEC -> BarcodeSymbology.AZTEC
            BarcodeFormat.CODABAR -> BarcodeSymbology.CODABAR
            BarcodeFormat.CODE_39 -> BarcodeSymbology.CODE_39
            BarcodeFormat.CODE_93 -> BarcodeSymbology.CODE_93
            BarcodeFormat.CODE_128 -> BarcodeSymbology.CODE_128
            BarcodeFormat.DATA_MATRIX -> BarcodeSymbology.DATA_MATRIX
            BarcodeFormat.EAN_8 -> BarcodeSymbology.EAN_8
            BarcodeFormat.EAN_13 -> BarcodeSymbology.EAN_13
            // The two enums spell this format differently, so it is matched by hand rather than by
            // name.
            BarcodeFormat.PDF_417 -> BarcodeSymbology.PDF417
            BarcodeFormat.QR_CODE -> BarcodeSymbology.QR_CODE
            BarcodeFormat.ITF -> BarcodeSymbology.ITF
            BarcodeFormat.UPC_A -> BarcodeSymbology.UPC_A
            BarcodeFormat.UPC_E -> BarcodeSymbology.UPC_E

            else -> BarcodeSymbology.UNKNOWN
        }

    /**
     * Преобразование формата из числового кода формата ML Kit.
     */
    @JvmStatic
    fun convert(format: Int): BarcodeSymbology =
        when (format) {
            // Each code is a single power of two matched exactly, so a combined mask such as 3 (1
            // or 2) or a zero value returns UNKNOWN.
            1 -> BarcodeSymbology.CODE_128
            2 -> BarcodeSymbology.CODE_39
            4 -> BarcodeSymbology.CODE_93
            8 -> BarcodeSymbology.CODABAR
            16 -> BarcodeSymbology.DATA_MATRIX
            32 -> BarcodeSymbology.EAN_13
            64 -> BarcodeSymbology.EAN_8
            128 -> BarcodeSymbology.ITF
            256 -> BarcodeSymbology.QR_CODE
            512 -> BarcodeSymbology.UPC_A
            1024 -> BarcodeSymbology.UPC_E
            2048 -> BarcodeSymbology.PDF417
            4096 -> BarcodeSymbology.AZTEC

            else -> BarcodeSymbology.UNKNOWN
        }
}
