package ru.gardetra.sbis.communicator.common.themes_registry

/**
 * Список участников переписки, который можно перечитать.
 */
interface ConversationParticipantsList {

    /** Перечитать список участников. */
    fun refresh()
}
