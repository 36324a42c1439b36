package ru.gardetra.sbis.barcodereader

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeEventContainer
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import javax.inject.Singleton

/**
 * Синглтон-компонент сканера штрих-кодов: контейнеры событий и фича сканера.
 */
@Singleton
@Component(modules = [BarcodeReaderSingletonDiModule::class])
interface BarcodeReaderSingletonComponent {

    /** Контейнер событий распознавания (значение кода строкой). */
    fun barcodeEventContainer(): BarcodeEventContainer

    /** Контейнер событий сканирования и нажатий на экране сканера. */
    fun barcodeScanEventContainer(): BarcodeScanEventContainer

    /** Фича сканера штрих-кодов. */
    fun barcodeReaderFeature(): BarcodeReaderFeature

    /** Билдер компонента. */
    @Component.Builder
    interface Builder {

        /** Контекст приложения. */
        @BindsInstance
        fun appContext(appContext: Context): Builder

        fun build(): BarcodeReaderSingletonComponent
    }
}
