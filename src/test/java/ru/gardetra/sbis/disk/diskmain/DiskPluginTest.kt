/*
 * Registers and initializes DiskPlugin in a PluginManager, then takes the
 * DiskActivityIntentFactory the plugin exposes. It checks the intent that factory builds and the
 * host fragment the plugin creates. Both must carry the same DiskArgs, each under its own extra or
 * argument key.
 */
package ru.gardetra.sbis.disk.diskmain

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory
import ru.gardetra.sbis.disk.decl.DiskArgs
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Диск: зарегистрированный плагин инициализируется, его фича открывает экран диска с переданной
 * папкой, и экран строит хост разделов диска с теми же аргументами.
 */
@RunWith(RobolectricTestRunner::class)
class DiskPluginTest {

    @Test
    fun `the registered plugin opens the disk screen on the given folder`() {
        val application = RuntimeEnvironment.getApplication()
        // The manager is set up in the order registerPlugins, initialize, doAfterInitialize before
        // any plugin API is used.
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        manager.registerPlugins(DiskPlugin, FeatureStandIns(DiskPlugin))
        manager.initialize(application, SbisThemedContext(application))
        manager.doAfterInitialize()
        val args = DiskArgs.FolderViewer("Documents", UUID.randomUUID())

        // Picks the one API entry whose type is the intent factory; single throws if there is none
        // or more than one.
        val factory = DiskPlugin.api
            .single { it.type == DiskActivityIntentFactory::class.java }
            .provider.get() as DiskActivityIntentFactory
        val intent = factory.createDiskActivityIntent(application, args)

        assertEquals("ru.gardetra.sbis.disk.diskmain.ui.DiskActivity", intent.component?.className)
        // The args must come back equal after passing through the intent as a Parcelable extra.
        assertEquals(args, intent.getParcelableExtra<DiskArgs>("DiskActivity.ARGS_KEY"))
        val host = DiskPlugin.createDiskFragment(args)
        assertEquals("ru.gardetra.sbis.disk.diskmain.ui.DiskHostFragment", host.javaClass.name)
        assertEquals(args, host.requireArguments().getParcelable<DiskArgs>("DiskHostFragment.CONFIG_ARG_KEY"))
    }
}
