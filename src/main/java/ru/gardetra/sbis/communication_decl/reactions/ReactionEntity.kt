package ru.gardetra.sbis.communication_decl.reactions

/**
 * Тип сущности, к которой ставятся реакции.
 */
enum class ReactionEntity {
    /** Сообщение переписки. */
    MESSAGE,

    /** Новость. */
    NEWS,

    /** Комментарий к новости. */
    NEWS_COMMENT
}
