/*
 * Turns a manually entered receipt into the receipt query string, with the fields in a fixed key
 * order.
 */
@file:JvmName("ReceiptConverter")

package ru.gardetra.sbis.barcodereader.manualinput.receipt.helper

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Locale
import ru.gardetra.sbis.barcodereader.manualinput.receipt.ReceiptManualInputModel

/**
 * Строка чека в формате QR-кода кассового чека:
 * `t=ГГГГММДДTЧЧММ&s=сумма&fn=ФН&i=ФД&fp=ФП&n=1` (n=1 — приход).
 */
fun convertToReceipt(receipt: ReceiptManualInputModel): String {
    val time = SimpleDateFormat("yyyyMMdd'T'HHmm", Locale.US).format(receipt.date)
    // The sum is rounded half-up to two decimals: "12.345" becomes "12.35" and "5" becomes "5.00".
    // A non-numeric string throws NumberFormatException.
    val sum = BigDecimal(receipt.sum).setScale(2, RoundingMode.HALF_UP).toPlainString()
    return "t=$time&s=$sum&fn=${receipt.fn}&i=${receipt.fd}&fp=${receipt.fp}&n=1"
}
