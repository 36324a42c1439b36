package ru.gardetra.sbis.communication_decl.selection.stub

/**
 * Типы заглушек большого блока.
 *
 * @see [SelectionCustomStubFactory]
 */
enum class SelectionStubType {

    /**
     * Отсутствие загруженных данных.
     */
    NO_DATA,

    /**
     * Ошибка фильтра.
     */
    BAD_FILTER,

    /**
     * Нет сети.
     */
    NO_NETWORK,

    /**
     * Ошибка на сервере.
     */
    SERVER_TROUBLE,
}
