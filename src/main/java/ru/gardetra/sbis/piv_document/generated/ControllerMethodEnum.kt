package ru.gardetra.sbis.piv_document.generated

/**
 * Методы контроллера.
 */
enum class ControllerMethodEnum {
    /**
     * Синхронизация.
     */
    SYNC,

    /**
     * Создание.
     */
    CREATE,

    /**
     * Изменение.
     */
    UPDATE,

    /**
     * Удаление.
     */
    DELETE,

    /**
     * Чтение.
     */
    READ,

    /**
     * Чтение РП.
     */
    RP_DOCUMENT
}
