package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional

/**
 * Тип заявления на матпомощь.
 */
enum class MaterialStatementType {
    /** Из-за рождения ребёнка */
    BIRTH,

    /** Из-за смерти */
    DEATH,

    /** Из-за сложной жизненной ситуации */
    DIFFICULT_SITUATION,

    /** В связи с бракосочетанием */
    WEDDING,
    TREATMENT,

    /** Другое. */
    OTHER;

    /**
     * DEFAULT is BIRTH; reordering the entries does not change it.
     */
    companion object {
        /** Тип заявления по умолчанию. */
        val DEFAULT = BIRTH
    }
}
