package ru.gardetra.saby.my

import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.flow.first
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.gardetra.sbis.base.app.ui.main.main.fragment.AbstractMainFragment
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.item.AbstractTabItemView
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent
import ru.gardetra.sbis.onboarding_tour.ui.TourFragment
import ru.gardetra.sbis.toolbox_decl.init.InitToolsHolder
import ru.gardetra.sbis.toolbox_decl.init.Initialized
import ru.gardetra.sbis.toolbox_decl.init.NotInitialized

// What the tests that sign in on the stand-in (SignInTest, MainScreenSectionsTest, LockByTapsTest and the others of
// surefire's sign-in execution) share; the other tests that start SbisApplication wait for its init with awaitInit.

/**
 * Idles until the app's init, started by its onCreate, ends: that of this test's app, which EntryPointGuard holds, as
 * an earlier test's app in the same JVM leaves InitToolsHolder's state behind; then until the guard hands its end on to
 * InitToolsHolder.
 */
internal fun awaitInit() {
    val deadline = System.currentTimeMillis() + 120_000
    while ((EntryPointGuard.stateHolder.initStatus.value == InitStatus.NotInitialized
            || InitToolsHolder.appInitializationState == NotInitialized) && System.currentTimeMillis() < deadline) {
        idle()
        Thread.sleep(20)
    }
    assertEquals(Initialized, InitToolsHolder.appInitializationState)
}

internal fun <T> waiting(action: suspend () -> T): T = runBlocking { withTimeout(10_000) { action() } }

internal fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The activity's fragments and, of each added one, its children. */
internal fun fragments(activity: FragmentActivity): List<Fragment> {
    fun all(list: List<Fragment>): List<Fragment> =
        list.flatMap { listOf(it) + if (it.isAdded) all(it.childFragmentManager.fragments) else emptyList() }
    return all(activity.supportFragmentManager.fragments)
}

internal fun views(v: View): List<View> =
    listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

/** Starts the app from its launcher intent, past the onboarding tour, to the sign-in screen. */
internal fun start(): ActivityController<MainActivity> {
    awaitInit()
    val app = RuntimeEnvironment.getApplication()
    // the launch activity hands on to the main one and finishes in its onCreate: it never starts
    Robolectric.buildActivity(LaunchActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).create()
    until("the main activity's start") { shadowOf(app).peekNextStartedActivity() != null }
    val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    val activity = main.get()
    fun tour() = fragments(activity).firstOrNull { it is TourFragment } as TourFragment?
    until("the tour or the sign-in screen") { tour() != null || activity.findViewById<View>(R.id.auth_login) != null }
    tour()?.finish()
    until("the sign-in screen") { activity.findViewById<View>(R.id.auth_login) != null }
    return main
}

/** Idles until [condition] holds: a screen's content may come from a background thread (a store's coroutine). */
internal fun until(what: String, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    while (!condition()) {
        assertTrue("no $what within 30 s", System.currentTimeMillis() < deadline)
        idle()
        Thread.sleep(50)
    }
}

/** Signs [login] in on the stand-in through the app's sign-in interactor, as its sign-in screen does. */
internal fun signIn(login: String) {
    awaitInit()
    val interactor = AuthPlugin.singletonComponent.interactor!!
    waiting {
        interactor.authByLogin(login, "secret")
        interactor.globalState.first { it is ServiceEvent.OnLogin }
    }
}

/** Signs the user out: the plugins and the stand-in's user outlive the app in the shared sandbox. */
internal fun signOut() {
    val interactor = AuthPlugin.singletonComponent.interactor!!
    interactor.logoutCurrent()
    waiting { interactor.globalState.first { it is ServiceEvent.OnLogout } }
}

/** Starts the app of a signed-in user from its launcher intent to the main screen, past the onboarding tour. */
internal fun mainScreen(): ActivityController<MainActivity> {
    val app = RuntimeEnvironment.getApplication()
    Robolectric.buildActivity(LaunchActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
    until("the main activity's start") { shadowOf(app).peekNextStartedActivity() != null }
    val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    fun tour() = fragments(main.get()).firstOrNull { it is TourFragment } as TourFragment?
    fun shown() = fragments(main.get()).any { it is AbstractMainFragment }
    until("the tour or the main screen") { tour() != null || shown() }
    repeat(20) { idle(); Thread.sleep(50) }
    tour()?.finish()
    until("the main screen") { shown() }
    return main
}

/** Taps the main screen's tab that shows [label]; the menu hands a tap on once 300 ms pass with no other. */
internal fun tapTab(activity: FragmentActivity, label: String) {
    fun tab() = views(activity.window.decorView).filterIsInstance<AbstractTabItemView>().firstOrNull { label in texts(it) }
    until("the $label tab") { tab() != null }
    tab()!!.performClick()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}

/** The texts that [v] and the views in it show (the design's text views, SbisTextView, are no TextView: their getText). */
internal fun texts(v: View): List<String> = views(v).mapNotNull {
    runCatching { it.javaClass.getMethod("getText").invoke(it) as CharSequence? }.getOrNull()?.toString()
}
