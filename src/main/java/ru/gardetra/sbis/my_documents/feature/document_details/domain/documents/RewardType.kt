package ru.gardetra.sbis.my_documents.feature.document_details.domain.documents

/**
 * Тип вознаграждения.
 */
enum class RewardType {
    /**
     * Разовое вознаграждение.
     */
    ONE_TIME,

    /**
     * С аванса.
     */
    PREPAYMENT,

    /**
     * За этап.
     */
    PHASE,

    /**
     * За месяц.
     */
    MONTH
}
