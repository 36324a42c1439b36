/*
 * Keeps the expanded or collapsed state of parent menu items in a private preferences file, keyed
 * by caller-supplied strings, and falls back to the plugin's default when a key was never saved.
 */
package ru.gardetra.sbis.design.navigation.view.model

import android.content.Context

import androidx.core.content.edit

import ru.gardetra.sbis.design.navigation.NavigationPlugin

/** Хранилище настроек [NavigationPlugin]. */
internal class NavigationPreferences(context: Context) {

    private val preferences = context.getSharedPreferences(
        "NAVIGATION_PREFERENCES",
        Context.MODE_PRIVATE
    )

    /** Сбросить настройки. */
    fun clear() {
        // Removes every saved key, so isExpanded afterwards returns the default for all items.
        preferences.edit {
            clear()
        }
    }

    /** Развернут ли родительский элемент меню по [key]. */
    fun isExpanded(key: String): Boolean {
        // Keys with no saved value follow the current plugin-wide default.
        return preferences.getBoolean(
            key,
            NavigationPlugin.customizationOptions.areNavigationItemsExpandedByDefault
        )
    }

    /** Сохранить [isExpanded] для ключа [key]. */
    fun saveState(key: String, isExpanded: Boolean) {
        preferences.edit {
            putBoolean(key, isExpanded)
        }
    }
}
