package ru.gardetra.sbis.login.lock

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.launch.coordinator.decl.steps.LockLaunchStep
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.common.AuthCommonPlugin
import ru.gardetra.sbis.login.lock.host.LockHostDialogFragment
import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockFragment
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Экран блокировки: шаг запуска, который отдаёт зарегистрированный [AuthLockPlugin], открывает хост
 * блокировки с главным экраном блокировки (ввод ПИН-кода).
 */
@RunWith(RobolectricTestRunner::class)
class AuthLockPluginTest {

    @Test
    fun `the registered plugin's launch step opens the lock screen`() {
        val application = RuntimeEnvironment.getApplication()
        val plugins = arrayOf(AuthLockPlugin, AuthPlugin, AuthCommonPlugin)
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        manager.registerPlugins(*plugins, FeatureStandIns(*plugins, requiredOnly = true))
        manager.initialize(application, SbisThemedContext(application))

        // single fails unless exactly one api entry has the lock launch step type.
        val step = AuthLockPlugin.api
            .single { it.type == LockLaunchStep::class.java }
            .provider.get() as LockLaunchStep
        val host: LockHostDialogFragment = step.getScreen()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the theme of the step's screen, as the launch coordinator applies it
        activity.theme.applyStyle(host.uiConfiguration.themeProvider!!.getTheme(activity), true)
        // commitNow attaches the host synchronously, so its child fragment is in place by the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(host, "lock").commitNow()

        assertTrue(host.childFragmentManager.fragments.single() is MainLockFragment)
    }
}
