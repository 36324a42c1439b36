/*
 * Exercises PluginManager with three small plugins that share one Greeting feature: one provides
 * it, one requires it and one takes it optionally. Each test registers plugins, calls initialize
 * with a plain Application, and checks what reached the consumers. The checks cover the provider's
 * instance and the application handed over, the provider initialized before the consumer, an
 * IllegalStateException naming a missing required feature, and a null provider for a missing
 * optional one. The plugins are inner classes so their initialize can append to the test's
 * initialized list.
 */
package ru.gardetra.sbis.plugin_manager

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Правила [PluginManager]: передача фич между плагинами, порядок инициализации и отсутствие обязательной фичи.
 */
class PluginManagerTest {

    /**
     * Private feature interface that the plugins exchange; only its type and its one text method
     * matter.
     */
    private interface Greeting : Feature {
        fun text(): String
    }

    /**
     * Records initialize calls in order; JUnit creates a new test instance for each test method,
     * so the list starts empty each time.
     */
    private val initialized = mutableListOf<String>()

    /** Плагин, предоставляющий [Greeting]. */
    private inner class ProviderPlugin : BasePlugin<Unit>() {
        // Kept as a field so the tests can check that the consumer receives this very instance.
        val greeting = object : Greeting {
            override fun text() = "hello"
        }
        override val api: Set<FeatureWrapper<out Feature>> = setOf(FeatureWrapper(Greeting::class.java) { greeting })
        override val dependency: Dependency = Dependency.EMPTY
        override val customizationOptions = Unit
        override fun initialize() {
            initialized += "provider"
        }
    }

    /** Плагин, которому [Greeting] нужен обязательно. */
    private inner class ConsumerPlugin : BasePlugin<Unit>() {
        /**
         * Set by the dependency callback and read in this plugin's initialize, so injection must
         * happen before that call.
         */
        lateinit var greetingProvider: FeatureProvider<Greeting>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        /**
         * require declares Greeting as mandatory; the callback receives a provider, not the
         * feature itself.
         */
        override val dependency: Dependency = Dependency.Builder()
            .require(Greeting::class.java) { greetingProvider = it }
            .build()
        override val customizationOptions = Unit
        override fun initialize() {
            initialized += "consumer:" + greetingProvider.get().text()
        }
    }

    /** Плагин, которому [Greeting] не обязателен. */
    private inner class OptionalConsumerPlugin : BasePlugin<Unit>() {
        /**
         * Starts null and stays null unless the callback passes a provider; injected records
         * whether the callback ran at all.
         */
        var greetingProvider: FeatureProvider<Greeting>? = null
        var injected = false
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .optional(Greeting::class.java) {
                injected = true
                greetingProvider = it
            }
            .build()
        override val customizationOptions = Unit
    }

    /**
     * An Application constructed directly; it is compared only by identity.
     */
    private val application = Application()
    private val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())

    @Test
    fun `required feature provided by another plugin is handed over`() {
        val provider = ProviderPlugin()
        val consumer = ConsumerPlugin()
        // The consumer is registered first, so provider-first behaviour cannot come from
        // registration order.
        manager.registerPlugins(consumer, provider)

        manager.initialize(application, SbisThemedContext(application))

        // The consumer's provider returns the very object the provider plugin declared.
        assertSame(provider.greeting, consumer.greetingProvider.get())
        // The application passed to initialize also reaches the consumer as its application.
        assertSame(application, consumer.application)
    }

    @Test
    fun `provider is initialized before the plugin that uses it`() {
        manager.registerPlugins(ConsumerPlugin(), ProviderPlugin())

        manager.initialize(application, SbisThemedContext(application))

        // The provider's initialize runs first despite the registration order, and the consumer
        // already reads hello through its injected provider.
        assertEquals(listOf("provider", "consumer:hello"), initialized)
    }

    @Test
    fun `missing required feature is reported`() {
        manager.registerPlugin(ConsumerPlugin())

        try {
            manager.initialize(application, SbisThemedContext(application))
            fail("missing required feature was not reported")
        } catch (e: IllegalStateException) {
            // The message must name the class of the missing feature.
            assertTrue(e.message.orEmpty().contains(Greeting::class.java.name))
        }
        // No plugin's initialize ran, so the missing feature is reported before any plugin
        // initializes.
        assertTrue(initialized.isEmpty())
    }

    @Test
    fun `missing optional feature is handed over as null`() {
        val consumer = OptionalConsumerPlugin()
        manager.registerPlugin(consumer)

        manager.initialize(application, SbisThemedContext(application))

        // The optional callback runs even with no provider and receives null.
        assertTrue(consumer.injected)
        assertNull(consumer.greetingProvider)
    }
}
