/*
 * Drives CoreSabyApp through a subclass whose registerPlugins adds a consumer plugin before the
 * provider of the Greeting feature it requires. Each callback is recorded in a shared events list.
 * The first two tests call doInit and doAfterInit directly and compare the recorded order. The
 * third wraps doInit in ConcurrentBlockingInitializer with a controller action that loads a
 * library that cannot be found, then inspects the resulting init status. JUnit creates a new
 * instance for each test, so each test has its own events list, plugins and plugin manager.
 */
package ru.gardetra.sbis.core_saby_app

import android.app.Application
import android.content.ContextWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.base_app_initializers.EnhancedTracer
import ru.gardetra.sbis.base_app_initializers.Trace
import ru.gardetra.sbis.base_app_initializers.initializers.ConcurrentBlockingInitializer
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.platform.Initializer
import ru.gardetra.sbis.platform.generated.AppTypeEnum
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Правила запуска приложения: [CoreSabyApp] регистрирует плагины и инициализирует их в порядке
 * менеджера плагинов; запуск платформы без native-библиотеки завершает инициализацию ошибкой.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["ru.gardetra.sbis.platform.generated"])
class CoreSabyAppTest {

    /**
     * A marker feature with no members: only its class is used, as the key the provider exposes
     * and the consumer requires.
     */
    private interface Greeting : Feature

    /**
     * An ordered log written by the plugins and by TestSabyApp. They are inner classes so that
     * they can reach it.
     */
    private val events = mutableListOf<String>()

    /** Плагин, предоставляющий [Greeting]. */
    private inner class ProviderPlugin : BasePlugin<Unit>() {
        // Exposes Greeting through a FeatureWrapper keyed by its class.
        override val api: Set<FeatureWrapper<out Feature>> =
            setOf(FeatureWrapper(Greeting::class.java) { object : Greeting {} })
        override val dependency: Dependency = Dependency.EMPTY
        override val customizationOptions = Unit
        override fun initialize() { events += "init:provider" }
        override fun doAfterInitialize() { events += "after:provider" }
    }

    /** Плагин, которому нужен [Greeting]. */
    private inner class ConsumerPlugin : BasePlugin<Unit>() {
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        /**
         * The test expects this requirement to put the provider's initialize before the
         * consumer's, even though the consumer is registered first. The empty block ignores the
         * resolved feature.
         */
        override val dependency: Dependency = Dependency.Builder()
            .require(Greeting::class.java) { }
            .build()
        override val customizationOptions = Unit
        override fun initialize() { events += "init:consumer" }
        override fun doAfterInitialize() { events += "after:consumer" }
    }

    /**
     * The plugins are created in consumer-then-provider order and registered in that order. Any
     * reordering seen in the log therefore comes from the plugin manager.
     */
    private val consumer = ConsumerPlugin()
    private val provider = ProviderPlugin()

    /** Приложение, регистрирующее плагин-потребитель раньше поставщика. */
    private inner class TestSabyApp : CoreSabyApp() {
        override fun registerPlugins(app: Application, pluginManager: PluginManager) {
            events += "register"
            pluginManager.registerPlugins(consumer, provider)
        }
    }

    private val application: Application = RuntimeEnvironment.getApplication()
    /**
     * Each test instance gets its own manager, so the two plugins are registered into it once per
     * test.
     */
    private val pluginManager = PluginManager(SimpleFeatureResolver(), Tracer.fake())

    @Test
    fun `plugins are registered, then initialized once, providers before their users`() {
        val themedContext = ContextWrapper(application)

        // doInit receives the plain application and a separate themed context. The assertions
        // below check which of the two each plugin field receives.
        TestSabyApp().doInit(application, pluginManager, themedContext)

        // "register" comes first, so registration precedes any initialize. No after entries
        // appear, so doInit does not call doAfterInitialize. Each init entry appears exactly once.
        assertEquals(listOf("register", "init:provider", "init:consumer"), events)
        assertSame(application, consumer.application)
        // The plugin's themedAppContext is not the passed context itself: the passed context is
        // found as its base context.
        assertSame(themedContext, consumer.themedAppContext!!.baseContext)
    }

    @Test
    fun `after init runs in the plugin manager's order`() {
        val app = TestSabyApp()
        app.doInit(application, pluginManager, application)
        // Clearing after doInit leaves only the entries that doAfterInit writes.
        events.clear()

        app.doAfterInit(pluginManager)

        // Provider comes before consumer again, which is the manager's resolved order rather than
        // the registration order.
        assertEquals(listOf("after:provider", "after:consumer"), events)
    }

    @Test
    fun `platform start without the native library ends the app init with a failure`() {
        // delayedControllerInitialization is set, and the controller action throws when the
        // library cannot be loaded. The test expects that failure to end up as the init status.
        val initializer = ConcurrentBlockingInitializer(
            delayedControllerInitialization = true,
            // a library name that no folder holds (the tests' java.library.path holds the stand-in's)
            controllerAction = { Initializer.init("sbis-absent-library", application, AppTypeEnum.GENERIC_APPLICATION) },
            doAfterControllerAction = {},
            doInit = { TestSabyApp().doInit(application, pluginManager, application) },
            doAfterInit = { events += "after init" },
            additionalInitializers = emptyList(),
            tracer = NoTracer
        )

        // Dispatchers.Unconfined starts any coroutine launched in this scope on the calling
        // thread. The test relies on this to read the status right after initialize returns.
        initializer.initialize(application, CoroutineScope(Dispatchers.Unconfined))

        val status = initializer.initStatus.value
        assertTrue(status is AppInitStateHolder.InitStatus.InitFailure)
        // The stored throwable itself must be the UnsatisfiedLinkError from loading the library,
        // not another exception wrapping it.
        assertTrue((status as AppInitStateHolder.InitStatus.InitFailure).throwable is UnsatisfiedLinkError)
        // doAfterInit must not run once initialization has failed.
        assertTrue("after init" !in events)
    }

    /** Трейсер, ничего не записывающий. */
    private object NoTracer : EnhancedTracer {
        override fun log(message: String, tag: String?) = Unit
        override fun log(message: String, throwable: Throwable) = Unit
        override fun report(error: Throwable) = Unit
        /**
         * Each startTrace call returns a new Trace whose finish does nothing.
         */
        override fun startTrace(label: String): Trace = object : Trace { override fun finish() = Unit }
        /**
         * Unlike the other members, trace must call action, or any work passed to it would be
         * skipped.
         */
        override fun trace(label: String, action: () -> Unit) = action()
    }
}
