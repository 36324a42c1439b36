package ru.gardetra.sbis.barcodereader.view

import io.reactivex.functions.Predicate

import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode

/**
 * Фильтр, который пропускает далее не пустые списки [Barcode]
 */
class EmptyBarcodeListFilter : Predicate<List<Barcode>> {
    override fun test(barcodeList: List<Barcode>): Boolean {
        // This is true only for lists holding at least one barcode, so empty detector results are
        // not passed on.
        return !barcodeList.isEmpty()
    }
}
