package ru.gardetra.sbis.notification_settings

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.info_decl.notification.NotificationSettingsActivityProvider
import ru.gardetra.sbis.info_decl.notification.NotificationSettingsFragmentProvider
import ru.gardetra.sbis.notification_settings.ui.NotificationSettingsActivity
import ru.gardetra.sbis.notification_settings.ui.main_screen.NotificationSettingsHostFragment
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Настройки уведомлений: зарегистрированный [NotificationSettingsPlugin] открывает экран настроек
 * своей активностью и хост-фрагментом.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsPluginTest {

    private val application: Application = RuntimeEnvironment.getApplication()

    @Test
    fun `registered plugin opens the notification settings screen`() {
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        // FeatureStandIns is built from the same plugin, so it covers every dependency, required
        // or optional, that the plugin does not provide. Without it, initialize would fail on a
        // missing required feature, as PluginManagerTest shows.
        manager.registerPlugins(NotificationSettingsPlugin, FeatureStandIns(NotificationSettingsPlugin))
        manager.initialize(application, SbisThemedContext(application))

        // first throws NoSuchElementException if the plugin declares no feature of this type. The
        // cast fixes the provider's interface for the calls below.
        val activityProvider = NotificationSettingsPlugin.api
            .first { it.type == NotificationSettingsActivityProvider::class.java }
            .provider.get() as NotificationSettingsActivityProvider
        val fragmentProvider = NotificationSettingsPlugin.api
            .first { it.type == NotificationSettingsFragmentProvider::class.java }
            .provider.get() as NotificationSettingsFragmentProvider

        // Only the component class name is compared. If the intent has no explicit component, ?.
        // yields null and the assertion fails.
        assertEquals(
            NotificationSettingsActivity::class.java.name,
            activityProvider.getNotificationSettingsActivityIntent(application).component?.className
        )
        // false is the only argument; only the class of the returned fragment is checked.
        assertTrue(fragmentProvider.getNotificationSettingsFragment(false) is NotificationSettingsHostFragment)
    }
}
