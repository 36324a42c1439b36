/*
 * Supplies the scanner's string event container, its scan event container and its feature
 * implementation, each created with no arguments. Each method is marked @Singleton, so a component
 * that holds this module gives out one shared instance per component.
 */
package ru.gardetra.sbis.barcodereader

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeEventContainer
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import javax.inject.Singleton

/**
 * DI модуль синглтон-компонента сканера штрих-кодов.
 */
@Module
class BarcodeReaderSingletonDiModule {

    @Provides
    @Singleton
    fun barcodeDetectListener(): BarcodeEventContainer = BarcodeEventContainer()

    @Provides
    @Singleton
    fun barcodeScanListener(): BarcodeScanEventContainer = BarcodeScanEventContainer()

    @Provides
    @Singleton
    fun barcodeReaderFeature(): BarcodeReaderFeature = BarcodeReaderFeatureImpl()
}
