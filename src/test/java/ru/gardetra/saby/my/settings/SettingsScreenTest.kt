package ru.gardetra.saby.my.settings

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.gardetra.saby.my.NativeLibraryDirShadow
import ru.gardetra.saby.my.SbisApplication
import ru.gardetra.sbis.design.change_theme.ChangeThemeFragment
import ru.gardetra.sbis.toolbox_decl.init.InitToolsHolder
import ru.gardetra.sbis.toolbox_decl.init.Initialized
import ru.gardetra.sbis.toolbox_decl.init.NotInitialized
import ru.gardetra.sbis.design.change_theme.R as ChangeThemeR
import ru.gardetra.sbis.storage_usage.R as StorageUsageR

/**
 * Настройки: экран настроек, который главный экран приложения открывает пунктом "Настройки", показывает
 * пункты плагинов темы оформления и занимаемого места; нажатый в списке пункт открывает свой экран вместо
 * списка, "Назад" возвращает к списку.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SbisApplication::class, shadows = [NativeLibraryDirShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsScreenTest {

    @Test
    fun `the settings screen shows the items of the registered plugins and a tapped row opens its screen in place of the list until Back`() {
        val deadline = System.currentTimeMillis() + 120_000
        while (InitToolsHolder.appInitializationState == NotInitialized && System.currentTimeMillis() < deadline) {
            settle(1)
        }
        assertEquals(Initialized, InitToolsHolder.appInitializationState)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        // as the main screen's settings item creates it
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, SettingsHostFragment.newInstance(showBackButton = false))
            .commitNow()
        val title = activity.getString(StorageUsageR.string.storage_usage_title)
        val itemsDeadline = System.currentTimeMillis() + 30_000
        while (title !in texts(activity.window.decorView) && System.currentTimeMillis() < itemsDeadline) settle(1)

        val texts = texts(activity.window.decorView)
        val theme = activity.getString(ChangeThemeR.string.change_theme_item_title)
        assertTrue(texts.toString(), theme in texts)
        assertTrue(texts.toString(), title in texts)

        // the row is the list's item view that holds the title
        var row = views(activity.window.decorView).first { text(it) == theme }
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        settle(1)
        assertTrue(fragments(activity.supportFragmentManager).any { it is ChangeThemeFragment })
        // on a phone the opened screen is the only one shown: the list isn't drawn under it
        assertFalse(row.isShown)

        // Back closes it and shows the list as it was
        activity.onBackPressedDispatcher.onBackPressed()
        settle(1)
        assertFalse(fragments(activity.supportFragmentManager).any { it is ChangeThemeFragment })
        assertTrue(row.isShown)
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    // the design's text views (SbisTextView) are no TextView: their getText
    private fun texts(root: View): List<String> = views(root).mapNotNull(::text)

    private fun text(v: View): String? =
        runCatching { v.javaClass.getMethod("getText").invoke(v) as CharSequence? }.getOrNull()?.toString()

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    // the items come from a background thread: wait for them
    private fun settle(times: Int) = repeat(times) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
}
