/*
 * Runs the full SbisApplication under Robolectric and waits for it with awaitInit. It then takes
 * OurOrgFeature from OurOrgPlugin's api and opens the organisation picker in a bare
 * FragmentActivity. The first test checks that a resumed OurOrgListFragment appears somewhere
 * under the host. The second detaches and re-attaches the host to recreate the list's view, resets
 * the list component, and counts how many times wholeCompanyVisibilityAction fires. Both tests use
 * settle, which drains the main looper and sleeps between rounds.
 */
package ru.gardetra.sbis.our_organisations

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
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
import ru.gardetra.sbis.crud4.domain.ResetWithSection
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.our_organisations.list.crud.OurOrgListMapper
import ru.gardetra.sbis.our_organisations.list.view.OurOrgListFragment

/**
 * Наши организации: зарегистрированный в приложении [OurOrgPlugin] открывает хост выбора со списком
 * организаций; после пересоздания view списка одно изменение данных обрабатывается один раз.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SbisApplication::class, shadows = [NativeLibraryDirShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OurOrgPluginTest {

    @Test
    fun `the registered plugin opens the list of our organisations`() {
        awaitInit()
        val feature = OurOrgPlugin.api
            .single { it.type == OurOrgFeature::class.java }
            .provider.get() as OurOrgFeature
        // setup() drives the activity through create, start and resume, so a fragment committed
        // into it can reach the resumed state.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val host = feature.ourOrgListFragment(OurOrgParams())
        // commitNow adds the host at once, but its children may be added by later main-looper
        // work, which is why settle follows.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        settle(20)

        // The list may sit several levels below the host, so fragments walks the child managers
        // recursively. singleOrNull gives null for zero matches or for several.
        val list = fragments(host).filterIsInstance<OurOrgListFragment>().singleOrNull()
        // On failure, the message lists the class names of every fragment found under the host.
        assertTrue(fragments(host).map { it.javaClass.name }.toString(), list?.isResumed == true)
    }

    @Test
    fun `after the list's view is recreated, one data change is handled once`() {
        awaitInit()
        val feature = OurOrgPlugin.api
            .single { it.type == OurOrgFeature::class.java }
            .provider.get() as OurOrgFeature
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = feature.ourOrgListFragment(OurOrgParams())
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        settle(20)
        val list = fragments(host).filterIsInstance<OurOrgListFragment>().single()

        // Detaching and re-attaching destroys and rebuilds the host's view hierarchy, including
        // the list's view, while the fragment instances stay the same.
        activity.supportFragmentManager.beginTransaction().detach(host).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(host).commitNow()
        settle(20)
        assertTrue(list.isResumed)
        var handled = 0
        // observeForever may deliver the current value to a new observer at once; resetting
        // handled below discards that delivery.
        list.wholeCompanyVisibilityAction.observeForever { handled++ }
        handled = 0
        // Resetting with a new mapper is the single data change whose handling is counted.
        list.ourOrgListComponent.reset(ResetWithSection.MapperWithSection(OurOrgListMapper(false, true)))
        // Polls up to 100 times, one settle round each, until the first delivery arrives.
        repeat(100) { if (handled == 0) settle(1) }
        // Extra rounds give any duplicate delivery time to arrive, so handling the change twice
        // would make the count 2.
        settle(5)

        assertEquals(1, handled)
    }

    /**
     * Depth-first list of every fragment under f, not including f itself.
     */
    private fun fragments(f: Fragment): List<Fragment> =
        f.childFragmentManager.fragments.flatMap { listOf(it) + fragments(it) }

    /**
     * Each round runs all due main-looper tasks and then sleeps 50 ms so work on other threads can
     * post back; 20 rounds take at least one second.
     */
    private fun settle(times: Int) = repeat(times) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
}
