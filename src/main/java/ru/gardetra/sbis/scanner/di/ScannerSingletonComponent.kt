/*
 * Declares the app-lifetime Dagger component that the scanner screens share. It takes context,
 * network and storage objects from the common and external-storage components and adds the scanner
 * objects built by ScannerSingletonModule. Each screen component lists this component as a
 * dependency, and a screen can inject only what these getters expose.
 */
package ru.gardetra.sbis.scanner.di

import android.content.Context
import dagger.Component
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.mvp.interactor.FileInteractor
import ru.gardetra.sbis.scanner.data.ScannerEventManager
import ru.gardetra.sbis.scanner.data.interactor.ScannerPageInteractor
import ru.gardetra.sbis.scanner.generated.ScannerApi
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider
import ru.gardetra.sbis.storage.external.SbisExternalStorage

/**
 * Компонент сканера документов, общий для его экранов.
 */
@PerApp
@Component(
    dependencies = [CommonSingletonComponent::class, ExternalStorageProvider::class],
    modules = [ScannerSingletonModule::class]
)
interface ScannerSingletonComponent {

    fun getContext(): Context

    fun getFileInteractor(): FileInteractor

    fun getNetworkUtils(): NetworkUtils

    fun getSbisExternalStorage(): SbisExternalStorage

    /**
     * This getter lets every screen component inject the one PerApp-scoped scanner provider.
     */
    fun getScannerApi(): DependencyProvider<ScannerApi>

    /**
     * The event manager is exposed as one PerApp instance. Result suppliers in each screen and
     * observers outside them therefore share the same pending results.
     */
    fun getScannerEventManager(): ScannerEventManager

    fun getScannerPageInteractor(): ScannerPageInteractor

    fun getUriWrapper(): UriWrapper
}
