package ru.gardetra.saby.my

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.gardetra.sbis.base.app.ui.R
import ru.gardetra.sbis.base.app.ui.main.main.fragment.AbstractMainFragment
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.TabNavView
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.item.AbstractTabItemView
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent
import ru.gardetra.sbis.login.service.convert
import ru.gardetra.sbis.mobile.auth_controller.generated.UserInfo
import ru.gardetra.sbis.mobile.multi_auth_controller.generated.AuthenticatedUsersState
import ru.gardetra.sbis.mobile.multi_auth_controller.generated.EventModel
import ru.gardetra.sbis.mobile.multi_auth_controller.generated.EventPayload
import ru.gardetra.sbis.mobile.multi_auth_controller.generated.UserLoginSuccess
import ru.gardetra.sbis.mobile.multi_auth_controller.generated.UsersState
import ru.gardetra.sbis.onboarding_tour.ui.TourFragment
import ru.gardetra.sbis.toolbox_decl.init.InitToolsHolder
import ru.gardetra.sbis.toolbox_decl.init.Initialized
import ru.gardetra.sbis.toolbox_decl.init.NotInitialized
import ru.gardetra.sbis.verification_decl.account.PersonalAccount

/**
 * За входом: [MainActivity], запущенная из [LaunchActivity] так, как приложение её запускает, когда
 * пользователь вошёл, показывает главный экран с пунктами навигации, и нажатие на каждый пункт открывает
 * экран его раздела. Тест начинается за проверкой входа: состояние, которое оставляет вход, задаётся
 * событием входа библиотеки (как его сохраняет поток авторизации) и учётной записью пользователя. Навигации
 * из облака на заглушке библиотеки нет: главный экран показывает пункты приложения.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SbisApplication::class, shadows = [NativeLibraryDirShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenSectionsTest {

    private val opened = mutableListOf<ActivityController<out Activity>>()

    @Test
    fun `each navigation item of the main screen opens its section`() {
        val deadline = System.currentTimeMillis() + 120_000
        while (InitToolsHolder.appInitializationState == NotInitialized && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        assertEquals(Initialized, InitToolsHolder.appInitializationState)
        signIn()

        val sections = tabs(openMainScreen()).map(::label)
        assertTrue("the main screen shows no navigation items", sections.isNotEmpty())

        // each section on a main screen of its own, so that one section's failure doesn't hide the next
        val failures = mutableListOf<String>()
        val errors = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors += e }
        try {
            sections.forEachIndexed { i, section ->
                errors.clear()
                val main = openMainScreen()
                runCatching {
                    tabs(main)[i].performClick()
                    settle()
                }.onFailure { errors += it }
                val content = main.childFragmentManager.findFragmentById(R.id.base_app_ui_main_container)
                val isShown = content?.isResumed == true
                // what the section's screen still runs while it closes belongs to it too
                runCatching { closeAll() }.onFailure { errors += it }
                if (!isShown || errors.isNotEmpty()) {
                    failures += "$section: ${content?.javaClass?.name ?: "no screen"} ${errors.joinToString { it.toString() }}"
                }
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
            runCatching { closeAll() }
            // the plugins outlive the app in the shared sandbox: nobody is signed in for the next test
            AuthPlugin.singletonComponent.interactor!!.globalState.value = ServiceEvent.Empty
            AuthPlugin.singletonComponent.prefs.personalAccounts = emptyList()
        }
        assertTrue("sections that didn't open:\n" + failures.joinToString("\n"), failures.isEmpty())
    }

    /** The state that the sign-in leaves behind the launch coordinator's sign-in check. */
    private fun signIn() {
        // the library's login event, as the auth interactor's global auth flow stores it
        val user = UserInfo(UUID.randomUUID(), 1L, 1L, "Иванов", "Иван", null, null, null, null, false)
        val login = EventModel(
            UsersState.AuthenticatedUsersStateVariant(AuthenticatedUsersState(arrayListOf(user))),
            EventPayload.UserLoginSuccessVariant(UserLoginSuccess(user, arrayListOf()))
        )
        AuthPlugin.singletonComponent.interactor!!.globalState.value = login.convert()
        // the user's account, which the sign-in stores from the library's profiles: one, without a photo
        AuthPlugin.singletonComponent.prefs.apply {
            personalAccounts = listOf(PersonalAccount(isCurrent = true, userId = 1, name = "Иван", surname = "Иванов"))
            selectedUserId = 1
        }
    }

    /** Starts the app from its launcher intent to the main screen, past the onboarding tour. */
    private fun openMainScreen(): Fragment {
        closeAll()
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(LaunchActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        settle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent?.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        opened += main
        settle()
        // the tour's close button
        (fragments(main.get()).firstOrNull { it is TourFragment } as TourFragment?)?.let {
            it.finish()
            settle()
        }
        val fragment = fragments(main.get()).firstOrNull { it is AbstractMainFragment }
        return requireNotNull(fragment) { "no main screen: ${fragments(main.get()).map { it.javaClass.name }}" }
    }

    /** Closes the open main screen; throws the first failure of its closing, once closed. */
    private fun closeAll() {
        val steps = opened.flatMap { listOf({ it.pause() }, { it.stop() }, { it.destroy() }) } + List(2) { ::settle }
        opened.clear()
        steps.mapNotNull { runCatching(it).exceptionOrNull() }.firstOrNull()?.let { throw it }
    }

    private fun tabs(main: Fragment): List<View> =
        views(main.requireView().findViewById<TabNavView>(R.id.base_app_ui_bottom_navigation)!!)
            .filterIsInstance<AbstractTabItemView>()

    private fun label(tab: View): String = views(tab)
        .mapNotNull { v -> runCatching { v.javaClass.getMethod("getText").invoke(v) as CharSequence? }.getOrNull() }
        .joinToString(" ") { it.toString() }.trim()

    private fun fragments(activity: FragmentActivity): List<Fragment> {
        fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + if (it.isAdded) all(it.childFragmentManager.fragments) else emptyList() }
        return all(activity.supportFragmentManager.fragments)
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // a screen's content may come from a background thread (a store's coroutine): wait a moment
    private fun settle() = repeat(20) { idle(); Thread.sleep(50) }

}
