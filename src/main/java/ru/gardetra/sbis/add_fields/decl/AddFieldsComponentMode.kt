package ru.gardetra.sbis.add_fields.decl

/**
 * Режим работы компонента:
 * * [VIEW] - режим просмотра полей.
 * * [EDIT] и [PARTIAL_EDIT] - режим редактирования полей.
 */
enum class AddFieldsComponentMode {
    /**
     * Reordering entries changes their ordinal and compareTo results.
     */
    VIEW, PARTIAL_EDIT, EDIT
}
