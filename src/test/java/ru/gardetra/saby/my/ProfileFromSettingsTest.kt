/*
 * Three Robolectric tests of the profile screen, each signing in as the same user and calling
 * signOut in a finally block, so the sign-out runs even when an assertion fails. The first reaches
 * the profile through the main screen's Settings tab and the avatar. The second builds the profile
 * intent directly and reads the configuration back from the host fragment's arguments. The third
 * gives the contacts view one item and long-presses it. Each step that can post work is followed
 * by settle, so assertions read the views after queued and background work has had time to run.
 */
package ru.gardetra.saby.my

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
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
import ru.gardetra.sbis.my_profile.features.contacts.ui.adapter.ContactVm
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsView
import ru.gardetra.sbis.my_profile.features.host.MyProfileActivity
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

/**
 * Профиль из настроек: после входа на заглушке службы входа (stubs/native_stand_in/SignInStandIn.java) нажатие
 * на аватар в разделе "Настройки" открывает профиль вошедшего пользователя с его именем; профиль открывается с
 * конфигурацией, переданной фабрике его интента; долгое нажатие на контакт профиля поглощается.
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
            // The avatar is looked up across the whole main activity; the !! fails here if the
            // Settings screen did not show it.
            main.findViewById<View>(R.id.auth_settings_user_account_avatar)!!.performClick()
            settle()

            // Robolectric only records a started activity's intent, so the test reads that intent
            // and builds MyProfileActivity from it itself.
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(MyProfileActivity::class.java.name, intent?.component?.className)
            val profile = Robolectric.buildActivity(MyProfileActivity::class.java, intent).setup().get()
            settle()
            // The host fragment is matched by its simple class name; the failure message lists
            // every fragment's name, so a failure shows what was shown instead.
            assertTrue(fragments(profile).map { it.javaClass.simpleName }.toString(),
                fragments(profile).any { it.javaClass.simpleName == "MyProfileHostFragment" && it.isResumed })
            val shown = texts(profile.window.decorView)
            // Any shown text containing the login passes, so a name shown within a longer text
            // still counts.
            assertTrue(shown.toString(), shown.any { "petrova" in it })
        } finally {
            signOut()
        }
    }

    @Test
    fun `the profile opens with the configuration passed to its intent factory`() {
        signIn("petrova")
        try {
            val app = RuntimeEnvironment.getApplication()
            val configuration = ProfileConfiguration(null, null, null, null, null, isAllowDialog = false)
            val intent = MyProfileActivity.createMyProfileIntent(app, configuration)
            val profile = Robolectric.buildActivity(MyProfileActivity::class.java, intent).setup().get()
            settle()
            // single fails if there is no host fragment or more than one.
            val host = fragments(profile).single { it.javaClass.simpleName == "MyProfileHostFragment" }
            // assertEquals compares with equals, so a configuration read back from the arguments
            // passes when it equals the one passed in.
            assertEquals(configuration,
                host.requireArguments().getParcelable<ProfileConfiguration>("PROFILE_CONFIGURATION_ARG"))
        } finally {
            signOut()
        }
    }

    @Test
    fun `a long click on a contact of the profile is consumed`() {
        signIn("petrova")
        try {
            val app = RuntimeEnvironment.getApplication()
            // No configuration is passed here, so the profile opens with the factory's default
            // arguments.
            val intent = MyProfileActivity.createMyProfileIntent(app)
            val profile = Robolectric.buildActivity(MyProfileActivity::class.java, intent).setup().get()
            settle()
            // the stand-in's user has no contacts of their own: the profile's contacts view is given one, as its store
            // gives the contacts that it loads
            val contacts = views(profile.window.decorView).filterIsInstance<ContactsView>().single()
            contacts.submitItems(listOf(ContactVm(UUID.randomUUID(), null, "+7 900 000-00-00", "", "", 0, 0, 0,
                isPhoneType = true, isInSavingState = false, inEditMode = false, focusField = null, canEdit = false,
                canEditVisibility = false, canEditAdditionalNumber = false)))
            settle()
            val list = contacts.findViewById<RecyclerView>(R.id.my_contacts_contacts_list_mvi)!!
            // first throws if the list drew no contact row, for example when the submitted item
            // has not been bound yet.
            val contact = views(list).first { it.id == R.id.my_profile_main_contact_item }
            // performLongClick returns true only when a long-click listener consumed the press.
            assertTrue("the long click was left unconsumed, so the tap's click runs too", contact.performLongClick())
        } finally {
            signOut()
        }
    }

    // a screen's content may come from a background thread (a store's coroutine): wait a moment
    private fun settle() = repeat(20) { idle(); Thread.sleep(50) }
}
