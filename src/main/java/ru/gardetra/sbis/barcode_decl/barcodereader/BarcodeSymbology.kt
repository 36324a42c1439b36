package ru.gardetra.sbis.barcode_decl.barcodereader

/**
 * Тип (символика) штрих-кода.
 */
enum class BarcodeSymbology {
    AZTEC,
    CODABAR,
    CODE_39,
    CODE_93,
    CODE_128,
    DATA_MATRIX,
    EAN_8,
    EAN_13,
    ITF,
    PDF417,
    QR_CODE,
    UPC_A,
    UPC_E,

    /** Код, введённый вручную (например, данные чека). */
    MANUAL_RECEIPT,

    UNKNOWN
}
