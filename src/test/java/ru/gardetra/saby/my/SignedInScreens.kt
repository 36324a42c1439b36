package ru.gardetra.saby.my

import android.os.Looper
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
import ru.gardetra.sbis.onboarding_tour.ui.TourFragment
import ru.gardetra.sbis.toolbox_decl.init.InitToolsHolder
import ru.gardetra.sbis.toolbox_decl.init.Initialized
import ru.gardetra.sbis.toolbox_decl.init.NotInitialized

// What the tests that sign in on the stand-in (SignInTest, MainScreenSectionsTest, LockByTapsTest) share.

/** Idles until the app's init, started by its onCreate, ends. */
internal fun awaitInit() {
    val deadline = System.currentTimeMillis() + 120_000
    while (InitToolsHolder.appInitializationState == NotInitialized && System.currentTimeMillis() < deadline) {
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
internal fun start(): FragmentActivity {
    awaitInit()
    val app = RuntimeEnvironment.getApplication()
    Robolectric.buildActivity(LaunchActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
    until("the main activity's start") { shadowOf(app).peekNextStartedActivity() != null }
    val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    fun tour() = fragments(activity).firstOrNull { it is TourFragment } as TourFragment?
    until("the tour or the sign-in screen") { tour() != null || activity.findViewById<View>(R.id.auth_login) != null }
    tour()?.finish()
    until("the sign-in screen") { activity.findViewById<View>(R.id.auth_login) != null }
    return activity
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
