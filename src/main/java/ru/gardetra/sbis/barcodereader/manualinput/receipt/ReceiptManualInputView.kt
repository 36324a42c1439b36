package ru.gardetra.sbis.barcodereader.manualinput.receipt

/**
 * Поля ручного ввода чека.
 */
enum class ReceiptManualInputView {
    /** Дата и время. */
    DATE,

    /** Сумма. */
    SUM,

    /** Номер фискального накопителя (ФН). */
    FN,

    /** Номер фискального документа (ФД). */
    FD,

    /** Фискальный признак документа (ФП). */
    FP
}
