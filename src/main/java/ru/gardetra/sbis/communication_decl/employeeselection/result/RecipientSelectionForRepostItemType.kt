package ru.gardetra.sbis.communication_decl.employeeselection.result

/**
 * Тип выбранного получателя репоста.
 */
enum class RecipientSelectionForRepostItemType {
    /** Персона. */
    PERSON,

    /** Папка (подразделение). */
    FOLDER,

    /** Группа. */
    GROUP;

    companion object {

        /** Тип по порядковому номеру [value]. */
        fun fromValue(value: Int): RecipientSelectionForRepostItemType = entries[value]
    }
}
