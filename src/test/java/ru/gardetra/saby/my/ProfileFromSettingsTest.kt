package ru.gardetra.saby.my

import android.view.View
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
import ru.gardetra.sbis.my_profile.features.host.MyProfileActivity

/**
 * Профиль из настроек: после входа на заглушке службы входа (stubs/native_stand_in/SignInStandIn.java) нажатие
 * на аватар в разделе "Настройки" открывает профиль вошедшего пользователя с его именем.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SbisApplication::class, shadows = [NativeLibraryDirShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileFromSettingsTest {

    @Test
    fun `a tap on the avatar in Settings opens the signed-in user's profile with the user's name`() {
        signIn("petrova")
        try {
            val app = RuntimeEnvironment.getApplication()
            val main = mainScreen().get()
            tapTab(main, "Настройки")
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
            signOut()
        }
    }

    // a screen's content may come from a background thread (a store's coroutine): wait a moment
    private fun settle() = repeat(20) { idle(); Thread.sleep(50) }
}
