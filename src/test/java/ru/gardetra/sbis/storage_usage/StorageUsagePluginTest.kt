/*
 * Checks that the StorageUsageFragmentFactory exported by StorageUsagePlugin gives a fragment that
 * reaches the resumed state inside a real FragmentActivity under Robolectric. The application
 * class is SbisApplication, with a shadow for the native library directory. The test waits for
 * application initialisation before reading the plugin's api, then adds the fragment and lets the
 * main looper run before checking.
 */
package ru.gardetra.sbis.storage_usage

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.gardetra.saby.my.awaitInit
import ru.gardetra.saby.my.NativeLibraryDirShadow
import ru.gardetra.saby.my.SbisApplication
import ru.gardetra.sbis.storage_usage.decl.StorageUsageConfig
import ru.gardetra.sbis.storage_usage.decl.StorageUsageFragmentFactory

/**
 * Занимаемое место: зарегистрированный в приложении [StorageUsagePlugin] открывает экран занимаемого места,
 * как его открывает пункт настроек.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SbisApplication::class, shadows = [NativeLibraryDirShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StorageUsagePluginTest {

    @Test
    fun `the registered plugin opens the storage usage screen`() {
        awaitInit()
        // single fails the test if the api has no entry, or more than one, for the factory type.
        val factory = StorageUsagePlugin.api
            .single { it.type == StorageUsageFragmentFactory::class.java }
            .provider.get() as StorageUsageFragmentFactory
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val fragment = factory.create(StorageUsageConfig())
        // commitNow adds the fragment synchronously, so its lifecycle has started before settle
        // runs.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Twenty rounds of idle plus 50 ms sleep give about one second for late-posted work to run
        // before the check.
        settle(20)

        assertTrue(fragment.isResumed)
    }

    /**
     * Each round first runs everything queued on the main looper, then sleeps, so work posted
     * during the pause is run in the next round.
     */
    private fun settle(times: Int) = repeat(times) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
}
