/*
 * Dagger component for the scanned image list screen. It is built per screen from the shared
 * scanner component and the request code.
 */
package ru.gardetra.sbis.scanner.di.scannedimagelist

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.scanner.di.ScannerSingletonComponent
import ru.gardetra.sbis.scanner.ui.scannedimagelist.ScannedImageListContract

/**
 * Компонент экрана списка отсканированных изображений.
 */
@ScannedImageListScope
@Component(dependencies = [ScannerSingletonComponent::class], modules = [ScannedImageListModule::class])
interface ScannedImageListComponent {

    fun getScannedImageListPresenter(): ScannedImageListContract.Presenter

    /**
     * Both scannerSingletonComponent and requestCode must be set before build. The request code is
     * bound as a String and reaches ScannerResultSupplier, so results are sent under that code.
     */
    @Component.Builder
    interface Builder {

        fun scannerSingletonComponent(scannerSingletonComponent: ScannerSingletonComponent): Builder

        /** Код запроса, с которым запущен сканер. */
        @BindsInstance
        fun requestCode(requestCode: String): Builder

        fun build(): ScannedImageListComponent
    }
}
