package ru.gardetra.sbis.certificate_activation_decl.domain

/**
 * Информация о причине закрытия уи подтверждения операции.
 */
enum class ConfirmationCloseReason {
    /**
     * Закрытие шторки вручную
     */
    DISMISSED,

    /**
     * Закрытие по требованию хоста
     */
    HOST_CLOSED,

    /**
     * Открыто внешнее приложение
     */
    EXTERNAL_APP_OPENED,

    /**
     * Закрытие связано с получением результата
     */
    RESULT_READY,

    /**
     * Закрытие связано с отменой условия требования подтверждения
     */
    CONFIRMATION_NOT_REQUIRED,

    /**
     * Операция остановлена извне
     */
    OPERATION_STOPPED,

    /**
     * Операция не найдена, то есть не активна.
     */
    OPERATION_NOT_FOUND,

    /**
     * The semicolon closes the entry list. A new close reason goes above it, and any exhaustive
     * when over this enum must then handle it.
     */
    ;
}
