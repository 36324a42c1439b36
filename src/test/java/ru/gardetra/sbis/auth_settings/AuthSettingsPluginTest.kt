/*
 * Runs under the full application class with a shadow for the native library directory. The test
 * waits for application init, takes the auth settings feature from the plugin by type and adds the
 * security host fragment to a plain activity. It then idles the looper repeatedly so the host can
 * add its child. The host must end up with exactly one child, a resumed `SecurityFragment`.
 */
package ru.gardetra.sbis.auth_settings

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
import ru.gardetra.sbis.auth_settings.security.presentation.SecurityFragment
import ru.gardetra.sbis.verification_decl.AuthSettingsFeature

/**
 * Безопасность входа: зарегистрированный в приложении [AuthSettingsPlugin] открывает хост настроек входа
 * с экраном безопасности (список входов и устройств).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SbisApplication::class, shadows = [NativeLibraryDirShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AuthSettingsPluginTest {

    @Test
    fun `the registered plugin opens the security screen`() {
        awaitInit()
        val feature = AuthSettingsPlugin.api
            .single { it.type == AuthSettingsFeature::class.java }
            .provider.get() as AuthSettingsFeature
        // `setup()` takes the activity through create, start and resume, so the added host can
        // reach the resumed state.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val host = feature.getSecurityFragment(withNavigation = true, withChangePassword = true)
        // `commitNow` attaches the host at once, before the looper is idled.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // 20 rounds of idling with 50 ms sleeps give the host about one second to add its child.
        settle(20)

        val screen = host.childFragmentManager.fragments.singleOrNull()
        // `singleOrNull` gives null when there are zero or several children, and the failure
        // message prints what was found.
        assertTrue("$screen", screen is SecurityFragment && screen.isResumed)
    }

    private fun settle(times: Int) = repeat(times) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
}
