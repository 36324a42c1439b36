package ru.gardetra.sbis.barcode_decl.barcodereader

/**
 * Способ ручного ввода на экране сканирования.
 */
enum class ManualInputStrategy {
    /** Ручной ввод недоступен. */
    NONE,

    /** Ручной ввод данных чека. */
    RECEIPT,

    /** Ручной ввод обрабатывает клиент, см. [BarcodeScanEventContainer.ViewEventListener.onCustomManualInputClick]. */
    CUSTOM
}
