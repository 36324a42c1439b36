package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

/**
 * Name identifying the conversation settings store.
 */
private const val STORE_NAME = "ConversationSettingsStore"
