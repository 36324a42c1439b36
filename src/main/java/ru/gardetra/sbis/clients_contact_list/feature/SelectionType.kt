package ru.gardetra.sbis.clients_contact_list.feature

/**
 * Тип выбора для списка контактов клиента.
 */
enum class SelectionType {
    /** Выбор отсутствует */
    NONE,

    /** Выбор одного контакта */
    SINGLE_SELECTION,

    /** Множественный выбор */
    MULTI_SELECTION
}
