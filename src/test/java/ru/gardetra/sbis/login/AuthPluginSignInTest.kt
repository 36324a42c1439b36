package ru.gardetra.sbis.login

import android.os.Bundle
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.launch.coordinator.decl.steps.AuthOrLockLaunchStep
import ru.gardetra.sbis.login.common.AuthCommonPlugin
import ru.gardetra.sbis.login.common.contract.AuthHostParams
import ru.gardetra.sbis.login.common.domain.datastructures.EntrySsoInfo
import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.host.ObserveInteractorBlock
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Вход: шаг запуска, который отдаёт зарегистрированный плагин, открывает хост входа; хост, открытый
 * с экрана блокировки, начинает с переданного ему события (экрана входа).
 */
@RunWith(RobolectricTestRunner::class)
class AuthPluginSignInTest {

    @Test
    fun `the registered plugin's launch step opens the sign-in host`() {
        val application = RuntimeEnvironment.getApplication()
        val plugins = arrayOf(AuthPlugin, AuthCommonPlugin)
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        manager.registerPlugins(*plugins, FeatureStandIns(*plugins, requiredOnly = true))
        manager.initialize(application, SbisThemedContext(application))

        // single fails the test unless exactly one api entry has the launch step type. The
        // provider is read only after registration and initialize have run.
        val step = AuthPlugin.api
            .single { it.type == AuthOrLockLaunchStep::class.java }
            .provider.get() as AuthOrLockLaunchStep
        val host: HostFragment = step.getScreen()

        // The default is true when the key is absent, so the assertion passes only if the host
        // wrote false explicitly.
        assertFalse(host.requireArguments().getBoolean("ARG_IS_FROM_LOCKSCREEN", true))
    }

    @Test
    fun `a host opened from the lock screen starts with the entry event handed in, on a fresh start only`() {
        val entry = ServiceEvent.ShowEntryScreen(false, EntrySsoInfo(), emptyList(), emptySet())
        // The host's start block runs as onStart of an empty flow, so the collected list holds
        // only what that block emits.
        fun firstEvents(params: AuthHostParams, savedState: Bundle? = null): List<ServiceEvent> = runBlocking {
            emptyFlow<ServiceEvent>()
                .onStart(ObserveInteractorBlock(savedState, HostFragment.create(params)))
                .toList()
        }

        // Three cases: opened from the lock screen on a fresh start, the entry event is emitted;
        // opened from elsewhere, nothing is; opened from the lock screen with a saved state
        // bundle, nothing is.
        assertEquals(listOf(entry), firstEvents(AuthHostParams(isFromLockScreen = true, ev = entry)))
        assertEquals(emptyList<ServiceEvent>(), firstEvents(AuthHostParams(ev = entry)))
        assertEquals(emptyList<ServiceEvent>(), firstEvents(AuthHostParams(isFromLockScreen = true, ev = entry), Bundle()))
    }
}
