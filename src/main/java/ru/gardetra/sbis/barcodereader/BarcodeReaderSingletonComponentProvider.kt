package ru.gardetra.sbis.barcodereader

import android.content.Context

/**
 * Доступ к [BarcodeReaderSingletonComponent] сканера штрих-кодов.
 */
object BarcodeReaderSingletonComponentProvider {

    /**
     * Компонент плагина сканера; [context] не используется, компонент строится от приложения плагина.
     */
    @JvmStatic
    fun getBarcodeReaderComponent(context: Context): BarcodeReaderSingletonComponent =
        BarcodeReaderPlugin.singletonComponent
}
