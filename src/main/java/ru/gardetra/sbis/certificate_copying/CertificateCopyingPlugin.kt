/*
 * Registers certificate copying as a plugin that offers a factory for CertificateCopyingComponent
 * and declares the features it needs. When dependencies are resolved, each require or optional
 * callback stores the given provider in this object's fields. Other module code can then read the
 * providers from here. Three providers are required, while the barcode reader is optional and may
 * stay null.
 */
package ru.gardetra.sbis.certificate_copying

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.certificate_copying.component.CopyingComponentFactoryImpl
import ru.gardetra.sbis.certificate_copying.di.CopyingDiComponent
import ru.gardetra.sbis.certificate_copying_decl.CertificateCopyingComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.cryptopro_config.CryptoProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин для фичи копирования сертификата между ключевыми носителями.
 */
internal object CertificateCopyingPlugin : BasePlugin<Unit>() {

    /**
     * Starts as null and is not assigned anywhere in this object.
     */
    internal var copyingDiComponent: CopyingDiComponent? = null

    /**
     * Lateinit: reading it before its require callback runs throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var cryptoProProvider: FeatureProvider<CryptoProvider.CryptoPro>

    internal lateinit var ralvitorProvider: FeatureProvider<CryptoProvider.Ralvitor>

    /**
     * Only the optional callback sets this, so it stays null when no barcode reader feature is
     * supplied.
     */
    internal var barcodeReaderFeatureProvider: FeatureProvider<BarcodeReaderFeature>? = null

    internal lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>

    /**
     * The factory is built through the CopyingComponentFactoryImpl constructor reference.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CertificateCopyingComponent.Factory::class.java, ::CopyingComponentFactoryImpl)
    )
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) {
            commonSingletonComponent = it
        }
        .require(CryptoProvider.CryptoPro::class.java) {
            cryptoProProvider = it
        }
        .require(CryptoProvider.Ralvitor::class.java) {
            ralvitorProvider = it
        }
        .optional(BarcodeReaderFeature::class.java) {
            barcodeReaderFeatureProvider = it
        }
        .build()

    override val customizationOptions = Unit

    /**
     * Needs no setup, because all state arrives through the dependency callbacks.
     */
    override fun initialize() {}
}
