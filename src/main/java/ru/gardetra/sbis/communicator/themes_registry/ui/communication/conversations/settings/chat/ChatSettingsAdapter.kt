/*
 * Settings list adapter for chat mode: it adds participant cells to what the base settings adapter
 * creates. The three constructor values go to every participant holder it creates. So the
 * profile-open callback, the admin-removal callback and the removal-button flag are the same for
 * all rows while the adapter lives.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat

import android.view.ViewGroup
import java.util.UUID
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.ConversationSettingsAdapter
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.CONVERSATION_SETTINGS_CHAT_CONTACT_ITEM
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.base.ConversationSettingsItemViewHolder
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.viewholder.ChatSettingsContactItemViewHolder
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.model.ThemeParticipant

/**
 * Адаптер настроек чата: к ячейкам общего адаптера добавляет ячейки участников.
 *
 * @param onParticipantClicked открыть профиль участника.
 * @param removeAdministratorFromParticipant снять участника из администраторов.
 * @param isShowRemoveAdministratorBtn показывать ли у участников кнопку снятия из администраторов.
 */
internal class ChatSettingsAdapter(
    private val onParticipantClicked: (UUID) -> Unit,
    private val removeAdministratorFromParticipant: (ThemeParticipant) -> Unit,
    private val isShowRemoveAdministratorBtn: Boolean
) : ConversationSettingsAdapter() {

    /**
     * Dispatches on view type. CONVERSATION_SETTINGS_CHAT_CONTACT_ITEM is the viewTypeId of
     * ChatSettingsContactItem, so those rows get a contact holder; every other type goes to the
     * base adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationSettingsItemViewHolder<*> =
        if (viewType == CONVERSATION_SETTINGS_CHAT_CONTACT_ITEM) {
            ChatSettingsContactItemViewHolder(
                parent,
                onParticipantClicked,
                removeAdministratorFromParticipant,
                isShowRemoveAdministratorBtn
            )
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
}
