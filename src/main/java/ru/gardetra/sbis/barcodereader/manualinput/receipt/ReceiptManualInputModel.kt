package ru.gardetra.sbis.barcodereader.manualinput.receipt

import java.util.Date

/**
 * Модель данных для ручного ввода чека
 * @see ReceiptManualInputFragment
 * @property date дата проведения операции по чеку
 * @property sum сумма, указанная в чеке
 * @property fn ФН (номер фискального накопителя)
 * @property fd ФД (номер фискального документа)
 * @property fp ФП (фискальный признак документа)
 */
data class ReceiptManualInputModel(
    val date: Date,
    val sum : String,
    val fn : String,
    val fd : String,
    val fp : String
)
