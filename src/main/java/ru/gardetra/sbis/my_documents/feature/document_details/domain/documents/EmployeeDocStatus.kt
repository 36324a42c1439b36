package ru.gardetra.sbis.my_documents.feature.document_details.domain.documents

/**
 * Модель статуса документов в карточке документа.
 */
enum class EmployeeDocStatus {
    /**
     * Черновое состояние документа.
     */
    STATUS_DRAFT,

    /**
     * Состояние документа с ошибкой.
     */
    STATUS_ERROR,

    /**
     * Успешно обработанный документ.
     */
    STATUS_SUCCESS,

    /**
     * Kept separate from STATUS_ERROR, so an exhaustive `when` on status must handle both.
     */
    STATUS_FAIL,

    /**
     * Last constant; new ones added after it leave existing ordinals unchanged.
     */
    STATUS_ACTIVE
}
