package ru.gardetra.sbis.cryptopro_config

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин инициализации библиотеки КриптоПро.
 */
internal object CryptoProPlugin : BasePlugin<Unit>() {

    /**
     * The providers are created lazily on first request, when application is already set.
     */
    private val cryptoProProvider by lazy { CryptoProProvider(application) }
    private val ralvitorProvider by lazy { RalvitorProvider(application) }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CryptoProvider.CryptoPro::class.java) { cryptoProProvider },
        FeatureWrapper(CryptoProvider.Ralvitor::class.java) { ralvitorProvider }
    )

    override val dependency: Dependency = Dependency.Builder().build()

    override val customizationOptions: Unit = Unit

    override fun doAfterInitialize() {
        // Initialization is deferred: the crypto module asks for it through the providers'
        // initializers when it needs the provider.
        cryptoProProvider.setInitializer()
        ralvitorProvider.setInitializer()
    }
}
