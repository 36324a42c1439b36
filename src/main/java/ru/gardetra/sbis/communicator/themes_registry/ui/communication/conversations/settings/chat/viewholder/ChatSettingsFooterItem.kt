/*
 * Description of the footer row under the participant list in channel mode: display values plus
 * the callbacks the footer holder calls. Only mode, the collapse text, chat type, participation
 * type and notification options must be given. Every callback defaults to an empty lambda and
 * every flag to false. As a data class it also compares its lambdas, so two footers built with
 * different lambda instances are unequal even when all other values match.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.viewholder

import androidx.annotation.StringRes
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsMode
import ru.gardetra.sbis.communicator.generated.ChatNotificationOptionsViewModel
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.CONVERSATION_SETTINGS_CHAT_FOOTER_ITEM
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.ConversationSettingsItem
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsParticipationTypeOptions
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsTypeOptions

/**
 * Ячейка действий над чатом под списком участников: раскрытие списка, вид чата и тип участия,
 * уведомления, общие настройки оформления, закрытие канала или выход из него.
 */
internal data class ChatSettingsFooterItem(
    val mode: ConversationSettingsMode.Channel,
    val onCollapseButtonClick: () -> Unit = {},
    @StringRes val collapseButtonTextResId: Int,
    val isCollapseButtonVisible: Boolean = false,
    val onChangeChatTypeButtonClick: () -> Unit = {},
    val onChangeParticipationTypeButtonClick: () -> Unit = {},
    val chatType: ChatSettingsTypeOptions,
    val participationType: ChatSettingsParticipationTypeOptions,
    val chatNotificationOptions: ChatNotificationOptionsViewModel,
    val changeNotificationOptions: (ChatNotificationOptionsViewModel) -> Unit = {},
    val onGlobalSettingsClick: () -> Unit = {},
    val isGlobalSettingsVisible: Boolean = false,
    val onCloseChannelButtonClick: () -> Unit = {},
    val isCloseChannelButtonVisible: Boolean = false,
    val isLeaveChannelButton: Boolean = false,
    val onParticipantsCountClicked: () -> Unit = {},
    val skipSwitchAnimation: Boolean = false,
    val onRecycleFooterItem: () -> Unit = {}
) : ConversationSettingsItem() {
    // Fixed view type id for every footer. ChatSettingsAdapter hands any non-contact type to the
    // base adapter, and the holder factory maps this class to ChatSettingsFooterItemViewHolder.
    override val viewTypeId: Int = CONVERSATION_SETTINGS_CHAT_FOOTER_ITEM
}
