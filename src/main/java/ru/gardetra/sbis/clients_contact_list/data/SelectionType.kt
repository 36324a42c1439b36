package ru.gardetra.sbis.clients_contact_list.data

/**
 * Типаж доступности выбора контактов.
 */
enum class SelectionType {
    /** Контакты выбирать недоступно. */
    NONE,

    /** Выбор одного контакта. */
    SINGLE_SELECTION,

    /** Выбор нескольких контактов. */
    MULTI_SELECTION
}
