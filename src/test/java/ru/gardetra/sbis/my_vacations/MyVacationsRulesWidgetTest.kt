/*
 * Checks that the widget player can find and inflate the rules widget that the vacations add-on
 * plugin registers. A local host plugin provides the add-on's required features as reflective
 * proxies. The three plugins are registered and initialized, and the widget configuration built
 * from the application is then searched by the widget's tag. The inflater of the component found
 * there must produce a RulesWidgetView.
 */
package ru.gardetra.sbis.my_vacations

import android.app.Application
import java.lang.reflect.Proxy
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.my_vacations.widgets.rules.RulesWidgetView
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardScreenProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.widget_player.WidgetPlayerPlugin
import ru.gardetra.sbis.widget_player.config.WidgetConfiguration
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext

/**
 * Плагин "Моих отпусков" отдаёт плееру виджетов виджет памяток: плеер находит его по тегу платформы.
 */
@RunWith(RobolectricTestRunner::class)
class MyVacationsRulesWidgetTest {

    /** Плагин, который предоставляет то, что требует плагин "Моих отпусков". */
    private class HostPlugin : BasePlugin<Unit>() {
        /**
         * Each wrapper builds its proxy on demand, so these features exist for the plugins that
         * require them.
         */
        override val api: Set<FeatureWrapper<out Feature>> = setOf(
            FeatureWrapper(DashboardScreenProvider::class.java) { stub(DashboardScreenProvider::class.java) },
            FeatureWrapper(LoginInterface.Provider::class.java) { stub(LoginInterface.Provider::class.java) },
            FeatureWrapper(UniversalFeatureToggleService::class.java) { stub(UniversalFeatureToggleService::class.java) }
        )
        /**
         * The host plugin requires nothing itself, so it adds no dependencies of its own.
         */
        override val dependency: Dependency = Dependency.EMPTY
        override val customizationOptions = Unit
    }

    @Test
    fun `widget player inflates the rules widget that the plugin registers`() {
        val application: Application = RuntimeEnvironment.getApplication()
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        manager.registerPlugins(WidgetPlayerPlugin, MyVacationsMainScreenAddonPlugin, HostPlugin())
        manager.initialize(application, SbisThemedContext(application))

        // The store is keyed by the widget's tag. A missing registration gives null, which the
        // next assertion reports.
        val component = WidgetConfiguration.create(application).store["StaffDocs/Widgets/rules:Widget"]

        assertNotNull(component)
        val widget = component!!.inflater.inflate(WidgetContext(SbisThemedContext(application)))
        assertTrue(widget.view is RulesWidgetView)
    }

    private companion object {
        /**
         * Every call on the proxy, including equals and hashCode, gets null back from the handler.
         * For a method with a primitive return type, Proxy turns that null into a
         * NullPointerException.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> stub(type: Class<T>): T =
            Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null } as T
    }
}
