/*
 * Boots the full application under Robolectric and takes the DashboardScreenProvider registered in
 * DashboardPlugin.api. It asks that provider for the screen of the MY_VACATIONS section and adds
 * the fragment to a real FragmentActivity. It then drains the main looper until the fragment is
 * resumed and has inflated its root layout.
 */
package ru.gardetra.sbis.dashboard_builder

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNotNull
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
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.dashboard_builder.screen.ui.DashboardScreenFragment
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardRequest
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardScreenOptions
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardScreenProvider

/**
 * Дашборды: зарегистрированный в приложении [DashboardPlugin] отдаёт экран дашборда раздела, как его
 * открывает пункт "Мои отпуска" главного экрана.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SbisApplication::class, shadows = [NativeLibraryDirShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DashboardPluginTest {

    @Test
    fun `the registered plugin opens the dashboard screen of a section`() {
        // awaitInit runs before DashboardPlugin.api is read.
        awaitInit()
        // single throws if no entry, or more than one entry, declares this provider type.
        val provider = DashboardPlugin.api
            .single { it.type == DashboardScreenProvider::class.java }
            .provider.get() as DashboardScreenProvider
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val fragment = provider.getDashboardScreenFragment(DashboardRequest.NavxId(NavxId.MY_VACATIONS), DashboardScreenOptions())
        // commitNow attaches the fragment synchronously instead of posting the transaction.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // 20 rounds of idle plus a 50 ms sleep give roughly a second for work that other threads
        // post back to the main looper.
        settle(20)

        // The type check and the resumed state are combined into one condition, so either failing
        // fails the test.
        assertTrue(fragment is DashboardScreenFragment && fragment.isResumed)
        assertNotNull(fragment.requireView().findViewById<View>(R.id.dashboard_screen_root_layout))
    }

    /**
     * Each round runs everything queued on the main looper, then sleeps so background work can
     * post more.
     */
    private fun settle(times: Int) = repeat(times) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
}
