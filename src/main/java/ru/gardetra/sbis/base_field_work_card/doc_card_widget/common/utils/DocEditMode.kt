package ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.utils

/**
 * Режимы открытия карточки
 */
internal enum class DocEditMode {
    READ, // Только чтение.
    CREATE, // Создание.
    EDIT, // Редактирование.
    /**
     * PARTIAL counts as editable but not as fully editable.
     */
    PARTIAL, // Частичное редактирование.
}
