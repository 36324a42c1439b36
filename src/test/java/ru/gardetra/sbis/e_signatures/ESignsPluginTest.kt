/*
 * Registers ESignsPlugin in a PluginManager and reads its api entries by type to check two
 * features. The registry API must create a RegistryFragment whose arguments carry the given config
 * under CONFIG_ARG. The card intent factory must send petitions to WebActivity or CardActivity
 * depending on whether a cloud id is set. The first test calls registerPlugins, initialize and
 * doAfterInitialize in that order before reading a provider.
 */
package ru.gardetra.sbis.e_signatures

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.e_signatures.screens.card.presentation.CardActivity
import ru.gardetra.sbis.e_signatures.screens.web.ui.WebActivity
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardConfig
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardIntentFactory
import ru.gardetra.sbis.e_signatures_decl.registry.SignaturesRegistryApi
import ru.gardetra.sbis.e_signatures_decl.registry.SignaturesRegistryConfig
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Электронные подписи: зарегистрированный плагин отдаёт API реестра, который создаёт экран списка
 * подписей с переданной конфигурацией.
 */
@RunWith(RobolectricTestRunner::class)
class ESignsPluginTest {

    @Test
    fun `the registered plugin creates the signatures list screen`() {
        val application = RuntimeEnvironment.getApplication()
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        manager.registerPlugins(ESignsPlugin, FeatureStandIns(ESignsPlugin))
        manager.initialize(application, SbisThemedContext(application))
        manager.doAfterInitialize()

        // single throws unless exactly one api entry has this type, so a missing or duplicate
        // registration fails here.
        val registryApi = ESignsPlugin.api
            .single { it.type == SignaturesRegistryApi::class.java }
            .provider.get() as SignaturesRegistryApi
        val config = SignaturesRegistryConfig(hasOwnFab = true)
        val fragment = registryApi.createFragment(config)

        // The class is compared by its fully qualified name, so moving or renaming
        // RegistryFragment breaks this assertion.
        assertEquals(
            "ru.gardetra.sbis.e_signatures.screens.registry.presentation.RegistryFragment",
            fragment.javaClass.name
        )
        // The suppression covers the deprecated single-argument getParcelable; the equality relies
        // on SignaturesRegistryConfig's equals.
        @Suppress("DEPRECATION")
        assertEquals(config, fragment.requireArguments().getParcelable<SignaturesRegistryConfig>("CONFIG_ARG"))
    }

    @Test
    fun `a petition with a link and no cloud id opens the web screen, one with a cloud id the card`() {
        val context = RuntimeEnvironment.getApplication()
        // No manager is set up in this test: the factory is taken straight from ESignsPlugin.api.
        val factory = ESignsPlugin.api
            .single { it.type == CertificateEntityCardIntentFactory::class.java }
            .provider.get() as CertificateEntityCardIntentFactory

        fun screen(config: CertificateEntityCardConfig) = factory.newIntent(context, config).component?.className

        // Unqualified and Qualified petitions with a url and no cloudId go to WebActivity.
        // Qualified with cloudId "c" goes to CardActivity even though it has a url, and Qualified
        // with neither a url nor a cloudId also goes to CardActivity.
        assertEquals(WebActivity::class.java.name, screen(CertificateEntityCardConfig.Petition.Unqualified(url = "https://a")))
        assertEquals(WebActivity::class.java.name, screen(CertificateEntityCardConfig.Petition.Qualified(url = "https://a")))
        assertEquals(CardActivity::class.java.name, screen(CertificateEntityCardConfig.Petition.Qualified(cloudId = "c", url = "https://a")))
        assertEquals(CardActivity::class.java.name, screen(CertificateEntityCardConfig.Petition.Qualified()))
    }
}
