package ru.gardetra.sbis.direct.transfer.api

/**
 * Причина завершения трансферта.
 */
sealed interface DTTransferReason {

    /**
     * Отменено оппонентом.
     */
    data object CancelledByAnotherSide : DTTransferReason

    /**
     * Отменено самостоятельно.
     */
    data object SelfCancelled : DTTransferReason

    /**
     * Непредвиденная ошибка.
     */
    data object Unknown: DTTransferReason
}
