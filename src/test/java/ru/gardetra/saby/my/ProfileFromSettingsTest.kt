package ru.gardetra.saby.my

import android.os.Looper
import android.view.View
import java.time.Duration
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.gardetra.sbis.base.app.ui.main.main.fragment.AbstractMainFragment
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.item.AbstractTabItemView
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent
import ru.gardetra.sbis.my_profile.features.host.MyProfileActivity
import ru.gardetra.sbis.onboarding_tour.ui.TourFragment

/**
 * Профиль из настроек: после входа на заглушке службы входа (stubs/native_stand_in/SignInStandIn.java) нажатие
 * на аватар в разделе "Настройки" открывает профиль вошедшего пользователя с его именем.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SbisApplication::class, shadows = [NativeLibraryDirShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileFromSettingsTest {

    private val interactor get() = AuthPlugin.singletonComponent.interactor!!

    @Test
    fun `a tap on the avatar in Settings opens the signed-in user's profile with the user's name`() {
        awaitInit()
        waiting {
            interactor.authByLogin("petrova", "secret")
            interactor.globalState.first { it is ServiceEvent.OnLogin }
        }
        try {
            val app = RuntimeEnvironment.getApplication()
            Robolectric.buildActivity(LaunchActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
            settle()
            val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            settle()
            (fragments(main).firstOrNull { it is TourFragment } as TourFragment?)?.finish()
            settle()
            assertTrue(fragments(main).any { it is AbstractMainFragment })

            views(main.window.decorView).filterIsInstance<AbstractTabItemView>().first { "Настройки" in texts(it) }.performClick()
            // the menu hands a tap on once 300 ms pass with no other
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            settle()
            main.findViewById<View>(R.id.auth_settings_user_account_avatar)!!.performClick()
            settle()

            val intent = shadowOf(app).nextStartedActivity
            assertEquals(MyProfileActivity::class.java.name, intent?.component?.className)
            val profile = Robolectric.buildActivity(MyProfileActivity::class.java, intent).setup().get()
            settle()
            assertTrue(fragments(profile).map { it.javaClass.simpleName }.toString(),
                fragments(profile).any { it.javaClass.simpleName == "MyProfileHostFragment" && it.isResumed })
            val shown = texts(profile.window.decorView)
            assertTrue(shown.toString(), shown.any { "petrova" in it })
        } finally {
            interactor.logoutCurrent()
            waiting { interactor.globalState.first { it is ServiceEvent.OnLogout } }
        }
    }

    // the design's text views (SbisTextView) are no TextView: their getText
    private fun texts(root: View): List<String> = views(root).mapNotNull { v ->
        runCatching { v.javaClass.getMethod("getText").invoke(v) as CharSequence? }.getOrNull()?.toString()
    }

    // a screen's content may come from a background thread (a store's coroutine): wait a moment
    private fun settle() = repeat(20) { idle(); Thread.sleep(50) }
}
