package ru.gardetra.sbis.crud3.view

/**
 * Тип заглушки списка.
 */
enum class StubType {
    /** Нет данных. */
    NO_DATA,

    /** По фильтру ничего не найдено. */
    BAD_FILTER,

    /** Нет сети. */
    NO_NETWORK,

    /** Ошибка сервера. */
    SERVER_TROUBLE
}
