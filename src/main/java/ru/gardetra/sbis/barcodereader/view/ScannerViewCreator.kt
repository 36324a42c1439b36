package ru.gardetra.sbis.barcodereader.view

import android.content.Context

import ru.gardetra.sbis.barcodereader.mlkit.MLKitScannerView
import ru.gardetra.sbis.barcodereader.zxing.ZXingScannerView

/**
 * Фабрика по созданию экземпляров [BaseBarcodeScannerView]
 */
object ScannerViewCreator {

    /**
     * Создает и возвращает экземпляр [BaseBarcodeScannerView]
     * @param context экземпляр [Context] приклада
     * @param scannerViewClazz класс для View, наследник [BaseBarcodeScannerView]
     * @return экземпляр [BaseBarcodeScannerView] используемого компонента
     */
    fun create(context: Context, scannerViewClazz: Class<*>): BaseBarcodeScannerView {
        return when {
            // isAssignableFrom is true when the given class is ZXingScannerView or one of its
            // supertypes. A common supertype such as BaseBarcodeScannerView therefore matches this
            // branch first.
            scannerViewClazz.isAssignableFrom(ZXingScannerView::class.java) ->
                ZXingScannerView(context)
            scannerViewClazz.isAssignableFrom(MLKitScannerView::class.java) ->
                MLKitScannerView(context)
            else ->
                throw IllegalArgumentException("${scannerViewClazz.canonicalName} is not " +
                        "assignable to any of ScannerView's")
        }
    }
}
