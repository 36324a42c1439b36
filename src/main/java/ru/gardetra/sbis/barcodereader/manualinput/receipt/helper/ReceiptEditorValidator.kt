/*
 * Checks the sum, fn, fd and fp fields of a manual receipt, collecting one message per failed
 * field and listing the remaining fields as valid.
 */
package ru.gardetra.sbis.barcodereader.manualinput.receipt.helper

import java.math.BigDecimal
import ru.gardetra.sbis.barcodereader.manualinput.receipt.ReceiptManualInputModel
import ru.gardetra.sbis.barcodereader.manualinput.receipt.ReceiptManualInputView
import ru.gardetra.sbis.barcodereader.manualinput.receipt.ReceiptManualValidationResult

/**
 * Проверка реквизитов чека, введённых вручную.
 */
object ReceiptEditorValidator {

    /** Номер ФН — 16 цифр. */
    private val FN_REGEX = Regex("\\d{16}")

    /** Номер ФД и ФП — от 1 до 10 цифр. */
    private val FD_FP_REGEX = Regex("\\d{1,10}")

    /**
     * Проверить [receipt]: сумма положительна, ФН из 16 цифр, ФД и ФП — до 10 цифр.
     */
    fun validateReceipt(receipt: ReceiptManualInputModel): ReceiptManualValidationResult {
        val errors = mutableListOf<Pair<ReceiptManualInputView, String>>()
        // toBigDecimalOrNull yields null for empty or non-numeric text, so "" and "abc" fail just
        // as "0" and "-3" do.
        val sum = receipt.sum.toBigDecimalOrNull()
        if (sum == null || sum <= BigDecimal.ZERO) {
            errors += ReceiptManualInputView.SUM to "Сумма должна быть больше нуля"
        }
        // matches needs the whole string to fit, so "123", or 16 digits followed by a space,
        // fails.
        if (!FN_REGEX.matches(receipt.fn)) {
            errors += ReceiptManualInputView.FN to "Номер ФН состоит из 16 цифр"
        }
        if (!FD_FP_REGEX.matches(receipt.fd)) {
            errors += ReceiptManualInputView.FD to "Номер ФД содержит до 10 цифр"
        }
        if (!FD_FP_REGEX.matches(receipt.fp)) {
            errors += ReceiptManualInputView.FP to "ФП содержит до 10 цифр"
        }
        val invalid = errors.map { it.first }.toSet()
        // validFields keeps enum order. DATE never gets an error here, so it is always listed as
        // valid.
        return ReceiptManualValidationResult(errors, ReceiptManualInputView.values().filterNot { it in invalid })
    }
}
