/*
 * Persists one boolean in private shared preferences. Each save records whether the chosen tab was
 * the chats tab. The read returns that flag, which is false until anything has been saved.
 */
package ru.gardetra.sbis.communicator.themes_registry

import android.content.Context
import androidx.core.content.edit
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.communicator.declaration.tab_history.ThemeTabHistory
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

private const val PREFERENCES_NAME = "themes_registry_tab_history"
private const val CHATS_IS_LAST_SELECTED_KEY = "chats_is_last_selected"

/**
 * Хранит в настройках приложения, была ли последней выбрана вкладка "Чаты" модуля "Сообщения".
 */
internal class ThemeTabHistoryImpl(context: Context) : ThemeTabHistory {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun saveLastSelectedTab(navxId: NavxIdDecl) {
        // Each save overwrites the flag, so choosing DIALOGS after CHATS resets it to false. The
        // core-ktx edit applies asynchronously by default.
        preferences.edit { putBoolean(CHATS_IS_LAST_SELECTED_KEY, navxId == NavxId.CHATS) }
    }

    override fun chatsIsLastSelectedTab(): Boolean =
        preferences.getBoolean(CHATS_IS_LAST_SELECTED_KEY, false)
}
