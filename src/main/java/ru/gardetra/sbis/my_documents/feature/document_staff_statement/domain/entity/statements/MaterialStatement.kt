package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements

/**
 * Заявление материальной помощи/ссуды.
 */
sealed class MaterialStatement : AbstractStatement() {
    /**
     * Сумма помощи/ссуды.
     */
    abstract val amount: Double?

    companion object {
        /**
         * Сумма помощи/ссуды не задана.
         */
        const val NO_AMOUNT = 0.0
    }
}
