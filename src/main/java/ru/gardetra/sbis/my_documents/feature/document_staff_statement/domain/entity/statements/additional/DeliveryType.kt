package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional

/**
 * Способ получения заявления в отдел кадров.
 */
enum class DeliveryType {
    /**
     * Заберу сам.
     */
    PICK_UP_MYSELF,

    /**
     * Прикрепил файл.
     */
    ATTACH,

    /**
     * Отправлю по почте.
     */
    SEND_BY_MAIL,

    /**
     * Отправил в электронном виде.
     */
    SEND_ELECTRONICALLY;

    /**
     * DEFAULT is ATTACH rather than the first entry. NO_COPIES is -1, a value no real copy count
     * can take.
     */
    companion object {
        /**
         * Способ получения заявления по умолчанию.
         */
        val DEFAULT = ATTACH

        /**
         * Константа, указывающая на отсутствие копий документа.
         */
        const val NO_COPIES = -1
    }
}
