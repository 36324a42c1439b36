/*
 * View-type ids that items return from viewTypeId. The adapter picks the holder class from the
 * first item whose id matches, so each value must stay unique across item classes.
 */
@file:JvmName("ConversationSettingsItemKt")

package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder

/** ViewTypeId для [ConversationSettingsThemeItem] */
internal const val CONVERSATION_SETTINGS_THEME_ITEM = 0

internal const val CONVERSATION_SETTINGS_CHAT_CONTACT_ITEM = 1

internal const val CONVERSATION_SETTINGS_CHAT_FOOTER_ITEM = 2

internal const val CONVERSATION_SETTINGS_CHAT_PARTICIPANTS_HEADER_ITEM = 3

internal const val CONVERSATION_SETTINGS_DIALOG_GLOBAL_ITEM = 4

internal const val CONVERSATION_SETTINGS_DIALOG_DELETE_ITEM = 5
