/*
 * List item that wraps one chat participant. Its viewTypeId is the constant ChatSettingsAdapter
 * checks before building a ChatSettingsContactItemViewHolder. As a data class, two items with
 * equal participants are equal.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.viewholder

import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.CONVERSATION_SETTINGS_CHAT_CONTACT_ITEM
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.ConversationSettingsItem
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.model.ThemeParticipant

/**
 * Ячейка участника (или администратора) чата.
 *
 * @property data участник чата.
 */
internal data class ChatSettingsContactItem(val data: ThemeParticipant) : ConversationSettingsItem() {
    override val viewTypeId: Int = CONVERSATION_SETTINGS_CHAT_CONTACT_ITEM
}
