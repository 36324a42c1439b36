/*
 * Maps a channel-wording string resource to its chat-wording counterpart when the chats-to-dialogs
 * feature is on, and otherwise hands the given id back unchanged. The mapping is a fixed table in
 * a single when expression, and ids not listed in it pass through as they are.
 */
package ru.gardetra.sbis.communicator.common.util

import androidx.annotation.StringRes

import ru.gardetra.sbis.communicator.common.CommunicatorCommonPlugin
import ru.gardetra.sbis.communicator.design.R

/**
 * Возвращает строку со словом чат для соответствующей строки со словом канал, если включен переход к диалогам и чатам
 *
 * @param channelStringRes идентификатор строки со словом канал
 * @param chatsToDialogsEnabled флаг включения перехода к диалогам и чатам
 */
@StringRes
fun conversationStringRes(@StringRes channelStringRes: Int,
                          chatsToDialogsEnabled: Boolean = CommunicatorCommonPlugin.isChatsToDialogsEnabled()): Int {
    // The flag defaults to CommunicatorCommonPlugin.isChatsToDialogsEnabled(), which is read on
    // each call that omits it, and passing it explicitly lets a caller force either wording.
    // Example: communicator_channel_name with true yields communicator_chat_name, and with false
    // it stays communicator_channel_name.
    if (chatsToDialogsEnabled) return when (channelStringRes) {
        // Each branch compares the incoming id with one channel resource, and the first match
        // returns its chat counterpart.
        R.string.communicator_theme_remove_channel_alert_title -> R.string.communicator_theme_remove_chat_alert_title
        R.string.communicator_share_to_not_available_channel -> R.string.communicator_share_to_not_available_chat
        R.string.communicator_stub_view_channels_no_messages -> R.string.communicator_stub_view_chats_no_messages
        R.string.communicator_channel_conversation_participants -> R.string.communicator_chat_conversation_participants
        R.string.communicator_channel_leave_confirmation_title -> R.string.communicator_chat_leave_confirmation_title
        R.string.communicator_channel_leave_confirmation_subtitle -> R.string.communicator_chat_leave_confirmation_subtitle
        R.string.communicator_channel_leave_confirmation_yes_and_remove -> R.string.communicator_chat_leave_confirmation_yes_and_remove
        R.string.communicator_channel_remove_participant_failure -> R.string.communicator_chat_remove_participant_failure
        R.string.communicator_channel_leave_failure -> R.string.communicator_chat_leave_failure
        R.string.communicator_channel_remove_failure -> R.string.communicator_chat_remove_failure
        R.string.communicator_channel_close_failure -> R.string.communicator_chat_close_failure;
        R.string.communicator_no_channels_to_display -> R.string.communicator_no_chats_to_display
        R.string.communicator_no_hidden_channels_to_display -> R.string.communicator_no_hidden_chats_to_display
        R.string.communicator_no_unread_channels_to_display -> R.string.communicator_no_unread_chats_to_display
        R.string.communicator_no_messages_is_channel -> R.string.communicator_no_messages_is_chat
        R.string.communicator_channel_settings_toolbar -> R.string.communicator_chat_settings_toolbar
        R.string.communicator_channel_is_hidden -> R.string.communicator_chat_is_hidden
        R.string.communicator_convert_into_channel -> R.string.communicator_convert_into_chat
        R.string.communicator_channel_restore_label -> R.string.communicator_chat_restore_label
        R.string.communicator_channel_leave_label -> R.string.communicator_chat_leave_label
        R.string.communicator_only_employees_confirmation_text -> R.string.communicator_chat_only_employees_confirmation_text
        R.string.communicator_channel_information -> R.string.communicator_chat_information
        R.string.communicator_warning_enter_channel_name -> R.string.communicator_warning_enter_chat_name
        R.string.communicator_channel_name -> R.string.communicator_chat_name
        // The conversation tab title is in the table too, so the tab header also switches wording.
        R.string.communicator_conversation_tab_channels -> R.string.communicator_conversation_tab_chats
        R.string.communicator_channel_close_label -> R.string.communicator_chat_close_label
        R.string.communicator_new_channel_title -> R.string.communicator_new_chat_title
        // These four rows take ids that already say chat and swap them for their group chat
        // variants, so they change only while the flag is on.
        R.string.communicator_chat_type_title -> R.string.communicator_group_chat_type_title;
        R.string.communicator_chat_type_open_subtitle -> R.string.communicator_group_chat_type_open_subtitle;
        R.string.communicator_chat_type_private_subtitle -> R.string.communicator_group_chat_type_private_subtitle;
        R.string.communicator_chat_need_phone_verification -> R.string.communicator_group_chat_need_phone_verification;
        // Any id not matched above, such as a resource unrelated to conversations, is returned
        // unchanged by the else branch.
        R.string.communicator_share_target_title_channels -> R.string.communicator_share_target_title_chats
        else -> channelStringRes
    }
    // Reached only when the flag is off, so no remapping happens at all.
    return channelStringRes;
}
