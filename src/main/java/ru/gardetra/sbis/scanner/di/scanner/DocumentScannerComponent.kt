/*
 * Dagger component for the camera scanner screen, built for each fragment presenter from the
 * request code and the shared scanner component.
 */
package ru.gardetra.sbis.scanner.di.scanner

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.scanner.di.ScannerSingletonComponent
import ru.gardetra.sbis.scanner.ui.DocumentScannerContract

/**
 * Компонент экрана сканера документов.
 */
@DocumentScannerScope
@Component(dependencies = [ScannerSingletonComponent::class], modules = [DocumentScannerModule::class])
interface DocumentScannerComponent {

    fun getPresenter(): DocumentScannerContract.Presenter

    /**
     * Both setters must be called before build. requestCode is bound as a String and used by this
     * screen's ScannerResultSupplier.
     */
    @Component.Builder
    interface Builder {

        /** Код запроса, с которым запущен сканер. */
        @BindsInstance
        fun requestCode(requestCode: String): Builder

        fun scannerSingletonComponent(scannerSingletonComponent: ScannerSingletonComponent): Builder

        fun build(): DocumentScannerComponent
    }
}
