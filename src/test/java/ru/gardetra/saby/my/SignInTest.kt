package ru.gardetra.saby.my

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.gardetra.sbis.base.app.ui.main.main.fragment.AbstractMainFragment
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.TabNavView
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.item.AbstractTabItemView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.view.input.password.PasswordInputView
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.env.BottomMenu
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost
import ru.gardetra.sbis.main_screen_decl.env.NavigationMenu
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension
import ru.gardetra.sbis.onboarding_tour.ui.TourFragment
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider
import ru.gardetra.sbis.design.container.R as ContainerR
import ru.gardetra.sbis.settings_screen.R as SettingsR

/**
 * Вход на заглушке службы входа (stubs/native_stand_in/SignInStandIn.java): от старта через экран входа на
 * главный экран и нажатиями Настройки → Выйти с подтверждением обратно, блокировка с разблокировкой ПИН-кодом, и вход
 * через соцсеть без данных провайдера, который не ждёт ответа службы.
 * Каждый тест выходит в конце: плагины и заглушка
 * переживают приложение в общей песочнице.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SbisApplication::class, shadows = [NativeLibraryDirShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInTest {

    /**
     * Read again from AuthPlugin's singleton component on each access; the !! throws if the
     * component has no interactor yet, so tests reach it only after awaitInit or start.
     */
    private val interactor get() = AuthPlugin.singletonComponent.interactor!!

    @Test
    fun `the sign-in screen signs in with a login and a password to the main screen of the app's sections, and Настройки → Выйти, confirmed, signs out back to it`() {
        val app = RuntimeEnvironment.getApplication()
        val activity = start().get()
        val login = activity.findViewById<TextInputView>(R.id.auth_login)!!
        // Clicks the view with that id; the !! fails the test at once if the screen doesn't hold
        // it.
        fun tap(button: Int) = activity.findViewById<View>(button)!!.performClick()

        // With the login still empty, the first button leaves the screen in place and sets the
        // login's validation message, which until polls for because it may arrive after an idle.
        tap(R.id.auth_first_btn)
        val error = app.getString(R.string.auth_common_empty_login_or_phone_error)
        until("the empty login's error") { login.validationStatus.message == error }

        login.value = "ivanov"
        tap(R.id.auth_first_btn)
        // The password input exists only once the login has been accepted.
        until("the password input") { activity.findViewById<View>(R.id.auth_password) != null }
        activity.findViewById<PasswordInputView>(R.id.auth_password)!!.value = "secret"
        tap(R.id.auth_second_btn)
        // The try begins after the sign-in tap, so the finally block signs out whether or not the
        // main-screen checks pass.
        try {
            until("the main screen") { fragments(activity).any { it is AbstractMainFragment } }
            // The main fragment supplies the host and the bottom menu that offeredItems hands to
            // the addons.
            val main = fragments(activity).first { it is AbstractMainFragment }
            // the sections of the app's navigation items (of tabs, by a tab's id) that the app's addons put on the main screen
            val sections = offeredItems(main).filter { item -> (app as SbisApplication).availableNavigationItems.any { item.navxId.matches(it.id) } }
                .map { runBlocking { it.labelFlow.first() }.default.getCharSequence(app).toString() }
            fun tabs() = views(activity.window.decorView).filterIsInstance<AbstractTabItemView>().map(::label)
            // The isNotEmpty check keeps the wait honest: containsAll of an empty list would hold
            // at once.
            until("the tabs of the sections $sections") { sections.isNotEmpty() && tabs().containsAll(sections) }

            // Настройки → Выйти asks to confirm: the confirmation shows its title and buttons, and its Выйти signs out
            tapTab(activity, "Настройки")
            val exit = app.getString(SettingsR.string.settings_screen_log_out_title)
            // views lists a parent before its children, so the last view whose texts are exactly
            // [exit] is the innermost one holding the title.
            fun row() = views(activity.window.decorView).lastOrNull { it.isShown && texts(it) == listOf(exit) }
            // the row ends the settings' list, below the screen's fold
            fun list() = views(activity.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.isShown }
            // The adapter's itemCount is read only after rows exist, so the scroll below has
            // something to scroll to.
            until("the settings' rows") { (list()?.childCount ?: 0) > 0 }
            list()!!.scrollToPosition(list()!!.adapter!!.itemCount - 1)
            until("the $exit row") { row() != null }
            // Climbs from the title's view to its nearest clickable ancestor; first throws if no
            // ancestor has a click listener.
            generateSequence(row()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            // Null until the container fragment has shown its dialog's window.
            fun dialog() = fragments(activity).filterIsInstance<SbisContainerImpl>().firstOrNull()?.dialog?.window?.decorView
            until("the confirmation") { dialog()?.isLaidOut == true }
            val title = views(dialog()!!).first { texts(it) == listOf(app.getString(SettingsR.string.settings_screen_log_out_confirmation)) }
            val buttons = views(dialog()!!).filterIsInstance<SbisButton>()
            // Only buttons that were laid out with a height count, and there must be exactly two.
            assertEquals(2, buttons.count { it.height > 0 })
            assertTrue("the confirmation's title shows", title.height > 0)
            // its card lies within the screen, its title and buttons uncut
            val card = dialog()!!.findViewById<View>(ContainerR.id.sbis_container)!!
            // Index 0 of getLocationOnScreen is the card's left edge in pixels.
            val left = IntArray(2).also(card::getLocationOnScreen)[0]
            val screen = app.resources.displayMetrics.widthPixels
            assertTrue("the confirmation's card ($left..${left + card.width}) lies within the screen (0..$screen)", left >= 0 && left + card.width <= screen)
            // its Отмена draws its title in a colour other than its fill (along its middle, past the rounded ends)
            val cancel = buttons.first { it.title?.text == app.getString(SettingsR.string.settings_screen_logout_message_negative) }
            val picture = Bitmap.createBitmap(cancel.width, cancel.height, Bitmap.Config.ARGB_8888).also { cancel.draw(Canvas(it)) }
            // Samples the row of pixels across the button's vertical middle, skipping half the
            // height at each end. For a 300×100 button that is x = 50 until 250, 200 pixels. If
            // the width is at most the height the range is empty and the check below fails.
            val middle = (cancel.height / 2 until cancel.width - cancel.height / 2).map { picture.getPixel(it, cancel.height / 2) }
            assertTrue("Отмена shows its title on its fill", middle.distinct().size > 1)
            // The confirming button carries the same title as the settings row, exit.
            buttons.first { it.title?.text == exit }.performClick()
            // as at the start, the tour comes before the sign-in screen
            until("the tour or the sign-in screen") { fragments(activity).any { it is TourFragment } || activity.findViewById<View>(R.id.auth_login) != null }
            fragments(activity).filterIsInstance<TourFragment>().firstOrNull()?.finish()
            until("the sign-in screen") { activity.findViewById<View>(R.id.auth_login)?.isShown == true }
        } finally {
            // In the finally block the sign-out is unconditional. The wait only needs the state to
            // leave OnLogin, so it also passes when Выйти already signed the user out.
            interactor.logoutCurrent()
            until("the sign-out") { interactor.globalState.value !is ServiceEvent.OnLogin }
        }
    }

    @Test
    fun `a locked user unlocks with the PIN, and a wrong PIN gets its error`() {
        // The interactor is usable only after the app's init ends.
        awaitInit()
        // waiting runs the suspending call in runBlocking under a 10 s withTimeout, so a call that
        // never returns fails the test rather than hanging it.
        waiting { interactor.authByLogin("petrov", "secret") }
        val user = state<ServiceEvent.OnLogin>().user
        // Sets the PIN 1234 for this user before lockAll, and the test waits for the OnLock event.
        interactor.onPinSet(user.id, 1234)
        interactor.lockAll()
        state<ServiceEvent.OnLock>()

        // The error thrown inside runBlocking reaches assertThrows, so a wrong PIN must fail with
        // CodeIncorrectError rather than time out.
        assertThrows(CodeIncorrectError::class.java) { waiting { interactor.unlock(user.id, "4321") } }
        waiting { interactor.unlock(user.id, "1234") }
        // After the right PIN the login event carries a user equal to the one that signed in.
        assertEquals(user, state<ServiceEvent.OnLogin>().user)
        interactor.logoutCurrent()
        state<ServiceEvent.OnLogout>()
    }

    @Test
    fun `social network sign-in without a token, verifier or code returns at once instead of waiting for a sign-in event`() {
        awaitInit()
        // Passes only if the call returns within waiting's 10 s; no event is awaited.
        waiting { interactor.authBySocnet(SocialAuthData(SocialProvider.VK)) }
    }

    /** The items that the main screen's addons add to a screen with [main]'s host and bottom menu. */
    private fun offeredItems(main: Fragment): List<NavigationItem> {
        val items = mutableListOf<NavigationItem>()
        // The bottom menu wraps the main fragment's TabNavView, so addons that ask the screen for
        // its menu get the real tab bar.
        val menu = NavigationMenu.bottomMenu(BottomMenu(main.requireView().findViewById<TabNavView>(R.id.base_app_ui_bottom_navigation)!!))
        // The dynamic proxy routes every ConfigurableMainScreen call into this lambda. It records
        // each addItem argument and answers by the method's return type; any other return type
        // gets null.
        val screen = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConfigurableMainScreen::class.java)) { _, method, args ->
            if (method.name == "addItem") items += args[0] as NavigationItem
            when (method.returnType) {
                // a new one of the extension that the key names (the key is its companion), to register with
                IntentHandleExtension::class.java -> args[0].javaClass.enclosingClass.getDeclaredConstructor().newInstance()
                LiveData::class.java -> MutableLiveData<Any>()
                MainScreenHost::class.java -> MainScreenHost(main, null)
                NavigationMenu::class.java -> menu
                else -> null
            }
        } as ConfigurableMainScreen
        // The items are gathered during setup, so the list is complete once every addon's setup
        // has returned.
        AppPlugin.appComponent.mainScreenConfigurator.createAddons(RuntimeEnvironment.getApplication()).forEach { it.setup(screen) }
        return items
    }

    /**
     * reified lets the is T test run at runtime; first suspends until such an event arrives,
     * bounded by waiting's 10 s.
     */
    private inline fun <reified T : ServiceEvent> state(): T = waiting { interactor.globalState.first { it is T } as T }

    /**
     * Tab labels live in the tab_text view; the !! fails if a tab has none.
     */
    private fun label(tab: View): String = tab.findViewById<SbisTextView>(R.id.tab_text)!!.text.toString()
}
