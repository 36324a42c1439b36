package ru.gardetra.sbis.clients_registry

/**
 * Стиль поля ввода для поиска клиентов.
 *
 * @property DEFAULT Стиль по умолчанию.
 * @property CONTRAST Контрастный стиль.
 */
enum class ClientsSearchInputStyle {
    /**
     * Declaration order fixes ordinals, so reordering changes any ordinal-based use.
     */
    DEFAULT,
    CONTRAST
}
