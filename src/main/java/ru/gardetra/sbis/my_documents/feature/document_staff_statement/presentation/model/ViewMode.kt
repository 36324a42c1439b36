package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model

/**
 * Режим отображения экрана. [CREATE] => создание заявления, [UPDATE] => редактирование заявления доступно,
 * [VIEW] => редактирование заявления недоступно, [PARTIAL_UPDATE] => редактирование заявления доступно не полностью.
 *
 * @property CREATE режим создания заявления.
 * @property UPDATE режим редактирования заявления.
 * @property VIEW режим просмотра заявления.
 * @property PARTIAL_UPDATE режим частичного редактирования заявления.
 */
enum class ViewMode {
    /**
     * The entries are declared in a different order from the list above; ordinal and compareTo
     * follow this declared order.
     */
    CREATE,
    VIEW,
    PARTIAL_UPDATE,
    UPDATE
}
