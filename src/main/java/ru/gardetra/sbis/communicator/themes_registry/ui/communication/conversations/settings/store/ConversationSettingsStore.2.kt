package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

/**
 * Количество отображаемых участников обсуждения по умолчанию.
 */
const val DEFAULT_VISIBLE_CHAT_PARTICIPANTS_COUNT = 3

/**
 * Количество отображаемых администраторов обсуждения по умолчанию.
 */
const val DEFAULT_VISIBLE_CHAT_ADMINISTRATORS_COUNT = 2
