package ru.gardetra.sbis.statement_documents.domain.entity.statements.additional

/**
 * Типы мат помощи.
 */
enum class MaterialStatementType {

    /** Новорожденный. */
    BIRTH,

    /** Смерть. */
    DEATH,

    /** Трудная жизненная ситуация. */
    DIFFICULT_SITUATION,

    /** Бракосочетание. */
    WEDDING,

    /** Оздоровительные мероприятия. */
    TREATMENT,

    /** Другое. */
    OTHER;

    /**
     * DEFAULT is BIRTH itself, so a statement with no reason cannot be told apart from BIRTH.
     */
    companion object {

        /** Тип мат помощи, для которого не указана причина. */
        val DEFAULT = BIRTH
    }
}
