/*
 * Checks, through a real PluginManager, that ManageFeaturesPlugin delivers ManageFeaturesFeature
 * to a plugin that declares it as a requirement. A plugin supplying LoginInterface is registered
 * next to it, and a consumer plugin stores the provider it is handed during initialization.
 * Registration has to come before initialize, and the consumer's provider can only be read after
 * initialize has run.
 */
package ru.gardetra.sbis.manage_features

import android.app.Application
import java.lang.reflect.Proxy
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.manage_features.domain.ManageFeaturesFeature
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * [ManageFeaturesPlugin] даёт [ManageFeaturesFeature] тем плагинам, которым она нужна.
 */
@RunWith(RobolectricTestRunner::class)
class ManageFeaturesPluginTest {

    /** Плагин входа: предоставляет [LoginInterface]. */
    private class LoginPlugin : BasePlugin<Unit>() {
        /**
         * A dynamic proxy implementing LoginInterface whose every method returns null; the test
         * only needs an instance to exist.
         */
        val login = Proxy.newProxyInstance(
            LoginInterface::class.java.classLoader, arrayOf(LoginInterface::class.java)
        ) { _, _, _ -> null } as LoginInterface
        /**
         * Exposes the proxy as the LoginInterface feature; the lambda returns the same instance on
         * every call.
         */
        override val api: Set<FeatureWrapper<out Feature>> = setOf(FeatureWrapper(LoginInterface::class.java) { login })
        override val dependency: Dependency = Dependency.EMPTY
        override val customizationOptions = Unit
    }

    /** Плагин, которому нужна [ManageFeaturesFeature] (как плагину достижений). */
    private class ConsumerPlugin : BasePlugin<Unit>() {
        /**
         * Assigned by the require callback during manager initialization; reading it before then
         * throws UninitializedPropertyAccessException.
         */
        lateinit var provider: FeatureProvider<ManageFeaturesFeature>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        /**
         * Declares ManageFeaturesFeature as required and keeps the provider the manager passes in.
         */
        override val dependency: Dependency = Dependency.Builder()
            .require(ManageFeaturesFeature::class.java) { provider = it }
            .build()
        override val customizationOptions = Unit
    }

    @Test
    fun `plugin that requires the feature gets it`() {
        val application: Application = RuntimeEnvironment.getApplication()
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        val consumer = ConsumerPlugin()
        // All three plugins are registered in one call before initialization starts.
        manager.registerPlugins(consumer, ManageFeaturesPlugin, LoginPlugin())

        manager.initialize(application, SbisThemedContext(application))

        // Getting a non-null feature from the stored provider shows the requirement was satisfied.
        assertNotNull(consumer.provider.get())
    }
}
