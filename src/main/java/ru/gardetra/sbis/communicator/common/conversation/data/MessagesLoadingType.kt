package ru.gardetra.sbis.communicator.common.conversation.data

/**
 * Тип загрузки сообщений при переходе к конкретному сообщению.
 */
enum class MessagesLoadingType {
    /** Переход к цитируемому сообщению. */
    QUOTE,

    /** Переход к закреплённому сообщению. */
    PINNED,

    /** Переход к найденному сообщению. */
    SEARCHED
}
