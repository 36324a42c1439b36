package ru.gardetra.sbis.barcodereader.core

/**
 * Состояние проверки распознанного кода в [BarcodeValidator].
 */
enum class BarcodeValidationState {
    /** Код ещё проверяется: нужно больше совпадающих распознаваний. */
    IN_PROCESS,

    /** Код подтверждён. */
    VALIDATED,

    /** Истекло время ожидания между распознаваниями. */
    TIMEOUT
}
