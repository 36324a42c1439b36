/*
 * Checks the order in which SharedPreferencesThemeStorage resolves the current theme. A saved
 * theme comes first, then the THEME_STYLE string in default preferences, and the given default
 * last. Three themes with ids 1, 5 and 8 walk through all three cases.
 */
package ru.gardetra.sbis.design.change_theme.data

import androidx.core.content.edit
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.design.change_theme.util.Theme

/**
 * Выбранная тема: сохранённая, иначе тема по старому ключу розницы (светлая - 8, тёмная - 5), иначе тема по умолчанию.
 */
@RunWith(RobolectricTestRunner::class)
class SharedPreferencesThemeStorageTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Only the id differs between these themes, so equality and the id checks depend on it alone.
     */
    private val themes = listOf(1, 5, 8).map { Theme(it, 0, 0, 0, 0, 0) }
    private val default = themes[0]

    @Test
    fun `the saved theme comes first, then the retail one, then the default`() {
        val storage = SharedPreferencesThemeStorage(context)
        // With empty preferences, the default passed in is returned.
        assertEquals(default, storage.getCurrentTheme(default, themes))

        // commit = true writes synchronously, so the next read sees "DARK", which resolves to the
        // theme with id 5.
        PreferenceManager.getDefaultSharedPreferences(context).edit(commit = true) { putString("THEME_STYLE", "DARK") }
        assertEquals(5, storage.getCurrentTheme(default, themes).id)

        storage.saveTheme(themes[2])
        // A new storage instance still returns id 8, so saveTheme persisted the choice; the saved
        // theme wins over the "DARK" key.
        assertEquals(8, SharedPreferencesThemeStorage(context).getCurrentTheme(default, themes).id)
    }
}
