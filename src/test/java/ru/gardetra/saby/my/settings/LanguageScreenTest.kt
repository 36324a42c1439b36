/*
 * Hosts the settings list in a plain FragmentActivity, needing the app's init but no signed-in
 * user. The test finds the row whose text is the language title, climbs to its list item view and
 * clicks it. It then waits for the fragment named LanguagesFragment to resume and taps that
 * screen's toolbar back button. Finally it checks that the screen is gone and the row shows again.
 */
package ru.gardetra.saby.my.settings

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.gardetra.saby.my.NativeLibraryDirShadow
import ru.gardetra.saby.my.SbisApplication
import ru.gardetra.saby.my.awaitInit
import ru.gardetra.saby.my.fragments
import ru.gardetra.saby.my.idle
import ru.gardetra.saby.my.until
import ru.gardetra.saby.my.views
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.language.R as LanguageR

/** Язык: пункт "Язык" настроек открывает экран выбора языка с кнопкой "Назад", которая возвращает к настройкам. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SbisApplication::class, shadows = [NativeLibraryDirShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LanguageScreenTest {

    @Test
    fun `the language row opens the language screen, whose back button returns to the settings`() {
        awaitInit()
        // A bare FragmentActivity, not the app's main activity, so only the settings host fragment
        // is on screen.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, SettingsHostFragment.newInstance(showBackButton = false))
            .commitNow()
        val title = activity.getString(LanguageR.string.language_title_text)
        // Matches any shown view whose getText equals the title, including SbisTextView, which is
        // no TextView.
        fun row() = views(activity.window.decorView).firstOrNull { text(it) == title && it.isShown }
        until("the language row") { row() != null }
        var row = row()!!
        // Climbs to the RecyclerView's direct child, the item view; the cast throws if a parent on
        // the way isn't a View.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        // Found by its class's simple name rather than by type.
        fun screen() = fragments(activity).firstOrNull { it.javaClass.simpleName == "LanguagesFragment" }
        until("the language screen") { screen()?.isResumed == true }

        val back = screen()!!.requireView().findViewById<SbisTopNavigationView>(LanguageR.id.language_toolbar)!!.backBtn
        assertTrue(back?.isShown == true)
        back!!.performClick()
        idle()
        // A single idle after back must be enough for the fragment to be removed entirely.
        assertNull(screen())
        assertTrue(row.isShown)
    }

    // the design's text views (SbisTextView) are no TextView: their getText
    private fun text(v: View): String? =
        runCatching { v.javaClass.getMethod("getText").invoke(v) as CharSequence? }.getOrNull()?.toString()
}
