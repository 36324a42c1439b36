package ru.gardetra.sbis.communicator.common.conversation

/**
 * Менеджер событий тулбара переписки (переходы между вкладками в бойлерплейте диалогов).
 */
interface ConversationToolbarEventManager
