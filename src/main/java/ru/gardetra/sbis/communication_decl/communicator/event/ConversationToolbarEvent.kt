package ru.gardetra.sbis.communication_decl.communicator.event

/**
 * Событие для тулбара переписки.
 *
 * @property type тип события
 */
abstract class ConversationToolbarEvent(val type: EventType) {

    /**
     * Тип события для тулбара.
     */
    enum class EventType {
        /** Диалог с одним собеседником. */
        SINGLE_PERSON,

        /** Диалог с несколькими собеседниками. */
        MULTI_PERSONS
    }
}
