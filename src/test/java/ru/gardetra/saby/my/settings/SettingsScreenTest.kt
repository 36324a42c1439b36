package ru.gardetra.saby.my.settings

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertFalse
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
import ru.gardetra.saby.my.texts
import ru.gardetra.saby.my.until
import ru.gardetra.saby.my.views
import ru.gardetra.sbis.design.change_theme.ChangeThemeFragment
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
        awaitInit()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        // as the main screen's settings item creates it
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, SettingsHostFragment.newInstance(showBackButton = false))
            .commitNow()
        val title = activity.getString(StorageUsageR.string.storage_usage_title)
        val theme = activity.getString(ChangeThemeR.string.change_theme_item_title)
        until("the storage usage and theme rows") { texts(activity.window.decorView).containsAll(listOf(title, theme)) }

        // the row is the list's item view that holds the title
        var row = views(activity.window.decorView).first { texts(it).singleOrNull() == theme }
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        idle()
        assertTrue(fragments(activity).any { it is ChangeThemeFragment })
        // on a phone the opened screen is the only one shown: the list isn't drawn under it
        assertFalse(row.isShown)

        // Back closes it and shows the list as it was
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertFalse(fragments(activity).any { it is ChangeThemeFragment })
        assertTrue(row.isShown)
    }
}
