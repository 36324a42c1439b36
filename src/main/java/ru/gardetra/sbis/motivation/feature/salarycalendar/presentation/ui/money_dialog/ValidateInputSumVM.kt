package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.money_dialog

import android.text.Editable
import android.text.style.TextAppearanceSpan
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.person_decl.motivation.ui.PrePaymentDialogData

/**
 * Класс-валидатор для поле ввода суммы аванса
 *
 * @param prePaymentDialogData данные для создания диалогового окна получения аванса.
 *
 */
class ValidateInputSumVM @Inject constructor(
    @Named(value = "PREPAYMENT_DIALOG_DATA")
    private val prePaymentDialogData: PrePaymentDialogData
) {
    private var oldValueSum: String? = null

    /**
     * Проверяет сумму аванса
     */
    fun validateInputSum(editable: Editable) {
        //проверка на нахождение дробной части
        validateFractionalPointPosition(editable)
        //проверка на длину дробной части
        validateLengthFractionPart(editable)

        oldValueSum = editable.toString()
    }

    private fun validateFractionalPointPosition(editable: Editable) {
        //если разделить не существует, то основная часть может быть "0"
        //иначе, в начале поля быть разделить не может
        editable.any { it == '.' }.let {
            if (!it) removeMoneyFractionFromScreen(editable)
            else {
                //если разделить стоит в первой позиции
                if (editable.length == 1)
                    // A lone "." becomes "0.". If the previous text was "0.", the user has just
                    // erased the zero, so the field is cleared instead of putting the zero back.
                    if ("0." == oldValueSum) editable.clear()
                    else editable.insert(0, "0")
                else if (editable.firstOrNull() != null && editable.firstOrNull() == '.')
                    // Text that starts with the point, such as ".5", is cleared entirely.
                    editable.clear()
            }
        }
    }

    private fun validateLengthFractionPart(editable: Editable) {
        //индекс разделителя
        val indexPoint = editable.indexOf('.')
        //если разделить существует
        if (indexPoint != -1) {
            //оставляем 2 знака после запятой
            if (editable.length - indexPoint > 3) {
                // Keeps two fraction digits. In "12.345" the point is at index 2 and the length is
                // 6, so everything from index 5 is cut, giving "12.34".
                editable.delete(indexPoint + 3, editable.length)
            }
        }
    }

    /**
     * проверяет сумму на соответствие диапазона от - до
     */
    fun isValidateAmount(amount: Double): Boolean =
        amount >= (prePaymentDialogData.minValue ?: 0.0) &&
                amount <= (prePaymentDialogData.mayBeRequested ?: 0.0)

    fun removeMoneyFractionFromScreen(editable: Editable?) {
        if (editable == null) return
        editable.getSpans(0, editable.length, TextAppearanceSpan::class.java)
            .takeUnless {
                it.isEmpty()
            }?.let {
                // Cuts everything from the start of the first returned styled span to the end of
                // the text.
                val startIndex = editable.getSpanStart(it[0])
                if (startIndex != -1)
                    editable.delete(startIndex, editable.length)
            }
    }

    fun returnMoneyFractionToScreen(editable: Editable?) {
        if (editable == null) return
        val isNotHaveDivisor = !editable.any { it == '.' }
        // ".00" is appended only when there is no point yet, so "150" becomes "150.00".
        if (isNotHaveDivisor)
            editable.append(ZERO_FRACTIONAL_PART_OF_MONEY)
    }

    companion object {
        private const val ZERO_FRACTIONAL_PART_OF_MONEY = ".00"
    }
}
