/*
 * Registers the barcode reader plugin: its api exposes BarcodeReaderFeature through a wrapper that
 * reads the lazy barcodeFeature, which in turn builds the Dagger singleton component from
 * application on first use. The dependency builder's callbacks store the required storage provider
 * and the optional SBIS bar scanner provider in fields.
 */
package ru.gardetra.sbis.barcodereader

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderSbisBarFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storage.contract.InternalStorageProvider

/** Плагин сканнера штрих кодов */
object BarcodeReaderPlugin : BasePlugin<Unit>() {
    /**
     * The wrapper's lambda reads barcodeFeature only when invoked, so building this set does not
     * build the Dagger component.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(BarcodeReaderFeature::class.java) { barcodeFeature }
    )

    /**
     * The callbacks assign the fields below. sbisBarScannerProvider stays null unless the optional
     * callback runs.
     */
    override val dependency = Dependency.Builder()
        .require(InternalStorageProvider::class.java) { internalStorageProvider = it }
        .optional(BarcodeReaderSbisBarFeature::class.java) { sbisBarScannerProvider = it }
        .build()

    override val customizationOptions = Unit

    /**
     * Built once, on first access. It needs application to be available by then.
     */
    internal val singletonComponent : BarcodeReaderSingletonComponent by lazy {
        DaggerBarcodeReaderSingletonComponent.builder().appContext(application).build()
    }

    /**
     * Reading this before the require callback assigns it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var internalStorageProvider: FeatureProvider<InternalStorageProvider>
    internal var sbisBarScannerProvider: FeatureProvider<BarcodeReaderSbisBarFeature>? = null
    /**
     * Lazy, so the singleton component is built only when the feature is first requested.
     */
    private val barcodeFeature by lazy { singletonComponent.barcodeReaderFeature() }

}
