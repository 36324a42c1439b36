package ru.gardetra.sbis.communication_decl.complain.data

/**
 * Причина жалобы.
 */
enum class ComplainReasonType {
    /** Мошенничество. */
    FRAUD,

    /** Спам. */
    SPAM,

    /** Оскорбительное содержимое. */
    ANGRY,

    /** Проблема с приложением. */
    APPLICATION_ISSUE,

    /** Другая причина. */
    OTHER
}
