package ru.gardetra.sbis.barcodereader.core

import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode

/**
 * Слушатель распознанных сканером штрих-кодов.
 */
interface BarcodeDetectListener {

    /** Распознан [barcode]. */
    fun onBarcodeDetected(barcode: Barcode)
}
