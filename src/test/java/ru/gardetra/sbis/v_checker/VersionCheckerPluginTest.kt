/*
 * Registers VersionCheckerPlugin in a PluginManager with SimpleFeatureResolver and a fake Tracer,
 * initializes it with the application and a themed context, and takes the VersionScreensOpener
 * from the plugin's api. Asking getBlockingFragment for REQUIRED must give a
 * BlockingUpdateFragment whose arguments carry that same UpdateType under the "updTypeSpec" key.
 */
package ru.gardetra.sbis.v_checker

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.apps_service_decl.model.UpdateType
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.v_checker.contract.VersionScreensOpener
import ru.gardetra.sbis.v_checker.ui.blocking.BlockingUpdateFragment

/**
 * Обновление версии: зарегистрированный [VersionCheckerPlugin] отдаёт через [VersionScreensOpener]
 * блокирующий экран обновления того типа, который у него просят.
 */
@RunWith(RobolectricTestRunner::class)
class VersionCheckerPluginTest {

    private val application: Application = RuntimeEnvironment.getApplication()

    @Test
    fun `registered plugin opens the blocking update screen of the asked type`() {
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        manager.registerPlugins(VersionCheckerPlugin, FeatureStandIns(VersionCheckerPlugin))
        // The opener is fetched only after registration and initialization.
        manager.initialize(application, SbisThemedContext(application))
        // first takes the earliest entry of the opener type and, unlike single, does not fail on
        // duplicates.
        val opener = VersionCheckerPlugin.api
            .first { it.type == VersionScreensOpener::class.java }
            .provider.get() as VersionScreensOpener

        // REQUIRED is passed in and must be found again in the fragment's arguments.
        val fragment = opener.getBlockingFragment(UpdateType.REQUIRED)

        assertTrue(fragment is BlockingUpdateFragment)
        // Reading the serialized argument by its key shows that the opener puts the asked type
        // into the fragment it returns.
        assertEquals(UpdateType.REQUIRED, fragment.requireArguments().getSerializable("updTypeSpec"))
    }
}
