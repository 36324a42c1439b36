package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.chats.settings

import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.ConversationSettingsActivity

/**
 * Экран настроек чата: его держит [ConversationSettingsActivity] в режиме канала.
 */
typealias ChatSettingsActivity = ConversationSettingsActivity
