/*
 * Builds the app-lifetime scanner objects: a provider for the native scanner, plus single
 * instances of the page interactor, the result event manager and the file interactor. Each is
 * scoped PerApp, so all scanner screens share them.
 */
package ru.gardetra.sbis.scanner.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.mvp.interactor.FileInteractor
import ru.gardetra.sbis.scanner.data.ScannerEventManager
import ru.gardetra.sbis.scanner.data.interactor.ScannerPageInteractor
import ru.gardetra.sbis.scanner.generated.ScannerApi
import java.io.File

/**
 * Зависимости [ScannerSingletonComponent].
 */
@Module
class ScannerSingletonModule {

    /** Сканер нативной библиотеки; его временная папка лежит в кэше приложения. */
    @Provides
    @PerApp
    fun provideScannerApi(context: Context): DependencyProvider<ScannerApi> = DependencyProvider.create {
        // The folder sits under the app cache, and mkdirs does nothing when it already exists.
        val tempFolder = File(context.cacheDir, SCANNER_TEMP_FOLDER).apply { mkdirs() }
        // The temp folder is set before instance() is called, so the scanner is obtained only once
        // its working folder is configured.
        ScannerApi.setTempFolder(tempFolder.absolutePath)
        ScannerApi.instance()
    }

    @Provides
    @PerApp
    fun provideScannerPageInteractor(scannerApiDependencyProvider: DependencyProvider<ScannerApi>) =
        ScannerPageInteractor(scannerApiDependencyProvider)

    @Provides
    @PerApp
    fun provideScannerEventManager() = ScannerEventManager()

    @Provides
    @PerApp
    fun provideFileInteractor(context: Context) = FileInteractor(context)

    private companion object {
        // Name of the app cache subfolder used as the scanner's temporary folder.
        const val SCANNER_TEMP_FOLDER = "scanner"
    }
}
