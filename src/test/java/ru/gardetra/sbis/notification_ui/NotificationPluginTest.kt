/*
 * Builds a PluginManager with the notification plugin and empty proxies for its unmet
 * dependencies, then initializes it. It then asks the plugin's NotificationListFragmentProvider
 * for the list screen. The only check is that a configuration with fullWidthMode = false yields a
 * NotificationHostFragment.
 */
package ru.gardetra.sbis.notification_ui

import android.app.Application
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.info_decl.notification.NotificationListFragmentConfiguration
import ru.gardetra.sbis.info_decl.notification.NotificationListFragmentProvider
import ru.gardetra.sbis.notification_ui.feature.host.NotificationHostFragment
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Уведомления: зарегистрированный [NotificationPlugin] инициализируется и отдаёт экран списка
 * уведомлений.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPluginTest {

    private val application: Application = RuntimeEnvironment.getApplication()

    @Test
    fun `registered plugin provides the notification list screen`() {
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        manager.registerPlugins(NotificationPlugin, FeatureStandIns(NotificationPlugin))
        manager.initialize(application, SbisThemedContext(application))

        // The provider is read from the plugin's own api after initialization, not through the
        // manager's resolver.
        val provider = NotificationPlugin.api
            .first { it.type == NotificationListFragmentProvider::class.java }
            .provider.get() as NotificationListFragmentProvider

        assertTrue(
            provider.getNotificationListFragment(NotificationListFragmentConfiguration(fullWidthMode = false))
                is NotificationHostFragment
        )
    }
}
