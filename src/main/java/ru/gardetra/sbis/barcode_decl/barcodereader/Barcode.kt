package ru.gardetra.sbis.barcode_decl.barcodereader

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Распознанный штрих-код.
 *
 * @param value значение штрих-кода.
 * @param symbology тип штрих-кода.
 * @param snapshotPath путь к снимку, на котором распознан штрих-код.
 */
@Parcelize
data class Barcode(
    val value: String,
    val symbology: BarcodeSymbology,
    val snapshotPath: String? = null
) : Parcelable {

    constructor(value: String, format: BarcodeSymbology) : this(value, format, null)

    /** Значение штрих-кода. */
    val displayValue: String
        get() = value

    /** Тип штрих-кода. */
    val barcodeSymbology: BarcodeSymbology
        get() = symbology

    /** Путь к файлу с кадром, на котором распознан штрих-код. */
    @IgnoredOnParcel
    var file: String? = null

    companion object {

        /**
         * Пустой штрих-код: ничего не распознано.
         */
        @JvmStatic
        fun NIL_BARCODE(): Barcode = Barcode("", BarcodeSymbology.UNKNOWN)
    }
}

/**
 * true, если штрих-код есть и он не пустой ([Barcode.NIL_BARCODE]).
 */
fun Barcode?.isNotNil(): Boolean = this != null && this != Barcode.NIL_BARCODE()
