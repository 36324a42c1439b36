package ru.gardetra.sbis.certificate_activation_decl.domain

/**
 * Информация о причине отклонения отменения операции
 */
enum class CancellationRejectionReason {

    /**
     * Операция не найдена
     */
    NOT_FOUND,

    /**
     * Операция не предусматривает отмену
     */
    NOT_CANCELLABLE,

    /**
     * The semicolon closes the entry list, and members added later go after it.
     */
    ;
}
