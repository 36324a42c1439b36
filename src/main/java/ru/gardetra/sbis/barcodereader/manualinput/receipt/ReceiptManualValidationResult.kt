package ru.gardetra.sbis.barcodereader.manualinput.receipt

/**
 * Результат проверки введённого чека.
 *
 * @property errors поля с ошибками и описания ошибок.
 * @property validFields поля без ошибок.
 */
data class ReceiptManualValidationResult(
    val errors: List<Pair<ReceiptManualInputView, String>>,
    val validFields: List<ReceiptManualInputView>
)
