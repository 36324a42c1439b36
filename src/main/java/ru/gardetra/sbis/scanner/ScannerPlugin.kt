/*
 * Registers the scanner with the plugin system. It publishes the scanner intent provider as its
 * feature and declares the common singleton component and external storage provider as
 * dependencies. The dependency callbacks store the providers in `lateinit` fields. The Dagger
 * component and the intent provider are both built lazily, so they must not be reached before
 * those callbacks have run.
 */
package ru.gardetra.sbis.scanner

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.scanner.di.DaggerScannerSingletonComponent
import ru.gardetra.sbis.scanner.di.ScannerSingletonComponent
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider

/** Плагин сканера документов. */
object ScannerPlugin : BasePlugin<Unit>() {

    /**
     * The feature is handed over as a lambda, and `scannerIntentProvider` is lazy, so nothing is
     * built until the lambda first runs.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ScannerIntentProvider::class.java) { scannerIntentProvider }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(ExternalStorageProvider::class.java) { externalStorageProvider = it }
        .build()

    override val customizationOptions = Unit

    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var externalStorageProvider: FeatureProvider<ExternalStorageProvider>

    /**
     * Built once. Calling `get()` here means both dependency callbacks must already have stored
     * their providers, or the `lateinit` access throws.
     */
    internal val singletonComponent: ScannerSingletonComponent by lazy {
        DaggerScannerSingletonComponent.builder()
            .commonSingletonComponent(commonSingletonComponentProvider.get())
            .externalStorageProvider(externalStorageProvider.get())
            .build()
    }

    private val scannerIntentProvider by lazy { ScannerIntentProviderImpl(singletonComponent.getScannerEventManager()) }
}
