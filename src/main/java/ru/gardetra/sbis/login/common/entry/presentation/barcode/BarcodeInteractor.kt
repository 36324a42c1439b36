/*
 * Hands a scanned barcode to the injected QrProcessor together with the BarcodeRouter, so the
 * processor decides how the text is parsed and the router receives the result.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode

import javax.inject.Inject
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.login.common.entry.presentation.barcode.contract.QrProcessor
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeRouter
import ru.gardetra.sbis.login.common.utils.FragmentScope

/** Интерактор для обработки Qr после сканирования. */
@FragmentScope
class BarcodeInteractor @Inject constructor(
    private val barcodeRouter: BarcodeRouter,
    private val qrProcessor: QrProcessor
) {

    fun processBarcode(barcode: Barcode) {
        qrProcessor.process(barcode, barcodeRouter)
    }
}
