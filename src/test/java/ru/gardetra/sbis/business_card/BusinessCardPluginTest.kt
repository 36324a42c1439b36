/*
 * Starts the application from the config, waits for its init, and takes the
 * BusinessCardFragmentProvider that BusinessCardPlugin registered. A card is built with a given
 * set of links, its fragment is added to a FragmentActivity, and the main looper is drained
 * several times. Then the texts of the whole view tree are gathered through a reflective getText
 * call. A card with one link and a card with no links must both reach the resumed state and show
 * the name split into surname and given name.
 */
package ru.gardetra.sbis.business_card

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.Date
import java.util.UUID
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
import ru.gardetra.sbis.business_card_decl.BusinessCardFragmentProvider
import ru.gardetra.sbis.business_card_decl.model.BusinessCard
import ru.gardetra.sbis.business_card_decl.model.BusinessCardLink
import ru.gardetra.sbis.business_card_decl.model.background.BusinessCardBackground

/**
 * Визитка: зарегистрированный в приложении [BusinessCardPlugin] отдаёт экран визитки, который хост визиток
 * открывает для единственной визитки сотрудника, и экран показывает визитку.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SbisApplication::class, shadows = [NativeLibraryDirShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BusinessCardPluginTest {

    @Test
    fun `the registered plugin's business card screen shows the card`() {
        // One link, so the screen also has a link block.
        val fragment = showCard(arrayListOf(BusinessCardLink("card", "https://example.ru/card")))

        // A resumed fragment means it got through creation and layout without throwing.
        assertTrue(fragment.isResumed)
        val texts = texts(fragment.requireView())
        // the name on two lines, the QR code of the card's link under its title
        assertTrue(texts.toString(), texts.containsAll(listOf("Иванов", "Иван", "Сайт")))
    }

    @Test
    fun `a card without links opens too`() {
        val fragment = showCard(arrayListOf())

        assertTrue(fragment.isResumed)
        assertTrue(texts(fragment.requireView()).containsAll(listOf("Иванов", "Иван")))
    }

    private fun showCard(links: ArrayList<BusinessCardLink>): Fragment {
        // Plugins must be initialized before their api is read, so this waits for the
        // application's init first.
        awaitInit()
        // single fails unless exactly one api entry has the provider type.
        val provider = BusinessCardPlugin.api
            .single { it.type == BusinessCardFragmentProvider::class.java }
            .provider.get() as BusinessCardFragmentProvider
        // The full name is one string with a space; the assertions expect its two words as
        // separate texts.
        val card = BusinessCard(
            UUID.randomUUID(), Date(), "card", "Иванов Иван", "Инженер", null, null, null,
            links, false, null, BusinessCardBackground(), emptyList(), null, null
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val fragment = provider.getBusinessCardFragment(card)
        // commitNow attaches the fragment to the activity's content view at once rather than on a
        // later looper pass.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // 20 rounds of idling and 50 ms sleeps give work on other threads time to post results
        // back to the main thread.
        settle(20)
        return fragment
    }

    // the design's text views (SbisTextView) are no TextView: their getText
    private fun texts(root: View): List<String> = views(root)
        .mapNotNull { v -> runCatching { v.javaClass.getMethod("getText").invoke(v) as CharSequence? }.getOrNull()?.toString() }

    /**
     * Depth-first list of the root and all its descendants, each parent before its children.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * Each round runs the main looper's pending tasks and then waits 50 ms.
     */
    private fun settle(times: Int) = repeat(times) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
}
