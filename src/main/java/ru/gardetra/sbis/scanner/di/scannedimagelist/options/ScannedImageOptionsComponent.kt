/*
 * Dagger component for the image options panel. Its presenter is exposed as a property and built
 * from the option ids held by ScannedImageOptionsModule.
 */
package ru.gardetra.sbis.scanner.di.scannedimagelist.options

import dagger.Component
import ru.gardetra.sbis.scanner.di.ScannerSingletonComponent
import ru.gardetra.sbis.scanner.ui.scannedimagelist.options.ScannedImageOptionsContract

/**
 * Компонент панели опций изображения.
 */
@ScannedImageOptionsScope
@Component(dependencies = [ScannerSingletonComponent::class], modules = [ScannedImageOptionsModule::class])
interface ScannedImageOptionsComponent {

    val presenter: ScannedImageOptionsContract.Presenter
}
