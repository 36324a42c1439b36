package ru.gardetra.sbis.communication_decl.model

/**
 * Сущность, с которой связана переписка.
 */
enum class ConversationLinkedEntity {
    /** Обычная переписка. */
    REGULAR,

    /** Обсуждение документа. */
    DOCUMENT,

    /** Обсуждение нарушения. */
    VIOLATION,

    /** Чат видеозвонка. */
    VIDEO_CALL
}
