/*
 * Defines the internal master certificate plugin. It publishes a single feature,
 * MasterCertificateProvider, backed by one lazily built MasterCertificateFeatureImpl. It also
 * declares a required CryptoPro provider, which the dependency callback stores in
 * cryptoProProvider.
 */
package ru.gardetra.sbis.master.certificate

import ru.gardetra.sbis.cryptopro_config.CryptoProvider
import ru.gardetra.sbis.master.certificate.contract.MasterCertificateFeatureImpl
import ru.gardetra.sbis.master.certificate.decl.MasterCertificateProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Внутренний нерасширяемый плагин приложения "Мастер сертификат"
 */
internal object MasterCertificatePlugin : BasePlugin<Unit>() {

    /**
     * Фича провайдер расширяемого плагина @see [CryptoProvider]
     */
    internal lateinit var cryptoProProvider: FeatureProvider<CryptoProvider.CryptoPro>

    /**
     * Created on first request of the feature and then reused, so every provider lookup returns
     * the same instance.
     */
    private val masterCertificateFeature: MasterCertificateFeatureImpl by lazy { MasterCertificateFeatureImpl() }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(MasterCertificateProvider::class.java) { masterCertificateFeature }
    )

    /**
     * cryptoProProvider is lateinit, so reading it before this callback supplies the provider
     * throws.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CryptoProvider.CryptoPro::class.java) { cryptoProProvider = it }
        .build()

    /**
     * No customization options are offered.
     */
    override val customizationOptions: Unit = Unit
}
