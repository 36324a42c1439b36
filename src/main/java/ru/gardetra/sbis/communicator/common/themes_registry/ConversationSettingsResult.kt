/*
 * Builds and reads the result Intents returned by conversation settings. A saved result optionally
 * carries the chosen theme, paired with the conversation UUID; a closed result carries a boolean
 * flag. Writers and readers share the same extra keys, so getSelectedTheme only understands
 * Intents made by createSavedResult.
 */
package ru.gardetra.sbis.communicator.common.themes_registry

import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.communication_decl.theming.ConversationThemingModel

object ConversationSettingsResult {

    /** Ключ FragmentResult для результата сохранения настроек переписки */
    const val FRAGMENT_RESULT_KEY: String = "conversation_settings_saved_result"

    private const val EXTRA_SELECTED_THEME = "extra_conversation_selected_theme"
    const val EXTRA_CONVERSATION_CLOSED: String = "extra_conversation_closed"

    /** Создаёт [Intent] с результатом сохранения настроек переписки; тема кладётся, только если выбрана */
    fun createSavedResult(conversationUuid: UUID, selectedTheme: ConversationThemingModel?): Intent =
        Intent().apply {
            // With no theme selected, the Intent has no extras, so getSelectedTheme returns null
            // for it.
            if (selectedTheme != null) {
                putExtra(EXTRA_SELECTED_THEME, ThemeSelection(conversationUuid, selectedTheme))
            }
        }

    /** Создаёт [Intent] с признаком закрытия переписки */
    fun createConversationClosedResult(): Intent =
        Intent().putExtra(EXTRA_CONVERSATION_CLOSED, true)

    @Parcelize
    data class ThemeSelection(
        val conversationUuid: UUID,
        val theme: ConversationThemingModel,
    ) : Parcelable

    /**
     * Returns null for a null Intent or when the theme extra is absent.
     */
    fun getSelectedTheme(intent: Intent?): ThemeSelection? =
        intent?.let { IntentCompat.getParcelableExtra(it, EXTRA_SELECTED_THEME, ThemeSelection::class.java) }


    /**
     * A missing Intent and a missing flag both read as false.
     */
    fun isConversationClosed(intent: Intent?): Boolean =
        intent?.getBooleanExtra(EXTRA_CONVERSATION_CLOSED, false) ?: false
}
