/*
 * Builds Intents that open conversation settings screens. For a channel, it picks either
 * ConversationSettingsActivity or ChatSettingsActivity from
 * ThemesRegistryPlugin.isNewConversationSettings. Dialog settings always open
 * ConversationSettingsActivity.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings

import android.content.Context
import android.content.Intent

import java.util.UUID

import ru.gardetra.sbis.communication_decl.theming.ConversationThemingModel
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsIntentFactory
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsMode
import ru.gardetra.sbis.communicator.themes_registry.ThemesRegistryPlugin
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.chats.settings.ChatSettingsActivity

/**
 * Фабрика намерений для настроечных экранов.
 */
internal object SettingsIntentFactory : ConversationSettingsIntentFactory {

    override fun createChatSettingsIntent(
        context: Context,
        mode: ConversationSettingsMode.Channel
    ): Intent {
        // The flag is read on every call, so a change affects the next Intent built. Both branches
        // take the same context and mode.
        return if (ThemesRegistryPlugin.isNewConversationSettings) {
            ConversationSettingsActivity.createChatSettingsIntent(context, mode)
        } else {
            ChatSettingsActivity.createChatSettingsIntent(context, mode)
        }
    }

    /**
     * Makes no flag check and passes every argument through unchanged and in the same order.
     * currentTheme may be null.
     */
    override fun createDialogSettingsIntent(
        context: Context,
        dialogUuid: UUID,
        title: String?,
        canDelete: Boolean,
        isPrivateDialog: Boolean,
        currentTheme: ConversationThemingModel?
    ): Intent = ConversationSettingsActivity.createDialogSettingsIntent(
        context,
        dialogUuid,
        title,
        canDelete,
        isPrivateDialog,
        currentTheme
    )
}
