package ru.gardetra.sbis.barcode_decl.barcodereader

import android.graphics.Bitmap
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Распознавание штрих-кодов собственной библиотекой SbisBar.
 */
interface BarcodeReaderSbisBarFeature : Feature {

    /**
     * Распознать штрих-коды на изображении, пустой список - ничего не найдено.
     */
    fun decodeImage(bitmap: Bitmap): List<Barcode>
}
