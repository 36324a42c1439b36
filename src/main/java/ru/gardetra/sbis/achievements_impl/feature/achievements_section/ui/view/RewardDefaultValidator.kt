package ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.view

import android.text.Editable
import android.text.style.TextAppearanceSpan
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.RewardType

/**
 * Дефолтный валидатор для RewardDefault.
 */
internal class RewardDefaultValidator {

    /** Переменная для хранения предыдущего значения суммы. */
    private var oldValueSum: String? = null

    /** Удаляет ведущие нули, кроме последнего символа и нуля перед точкой. */
    private fun Editable.checkCountFirstZeros() {
        if (isEmpty()) return
        // Strips zeros until one character is left or the zero comes before a point: "007" becomes
        // "7", while "0.5" and "0" stay as they are.
        while (first() == '0' && length > 1 && get(1) != '.') {
            delete(0, 1)
        }
    }

    /**
     * Метод для удаления копейкиной части из суммы [Editable].
     * Работает только в том случае, если удаляется точка.
     */
    private fun removeMoneyFractionFromScreen(editable: Editable?) {
        val spans = editable?.getSpans(
            0,
            editable.length,
            TextAppearanceSpan::class.java
        ) ?: return
        if (spans.isEmpty()) {
            return
        }
        // The kopeck part carries a TextAppearanceSpan. After the point is erased from "12.34",
        // the span still covers "34", so deleting from its start leaves "12".
        val indexStart = editable.getSpanStart(spans[0])
        if (indexStart != -1) {
            editable.delete(indexStart, editable.length)
        }
    }

    /** Метод проверки положения десятичной точки в строке. */
    private fun Editable.validateFractionalPointPosition() {
        val hasNotPoint = contains('.').not()
        if (hasNotPoint) {
            removeMoneyFractionFromScreen(this)
        } else if (length == 1) {
            // A lone point right after "0." means the zero was just erased, so the field is
            // cleared instead of turning back into "0.".
            if ("0." == oldValueSum) {
                clear()
            } else {
                // Если введена только точка, добавляем ноль перед ней.
                insert(0, "0")
            }
        } else {
            // A point at the start of longer text, e.g. ".5", clears the whole field.
            if (firstOrNull() == '.') {
                clear()
            }
        }
    }

    /**
     * Метод валидации вводимой суммы: удаляет лишние ведущие нули.
     */
    private fun Editable.validateLength(type: RewardType) {
        if (isEmpty()) return
        checkCountFirstZeros()
    }

    /** Метод валидации длины дробной части строки. */
    private fun Editable.validateLengthFractionPart() {
        val indexOfPoint = indexOf('.')
        if (indexOfPoint != -1) {
            // Keeps at most two digits after the point: "1.234" becomes "1.23".
            if ((length - indexOfPoint) > 3) {
                delete(indexOfPoint + 3, length)
            }
        }
    }

    /** Метод [RewardDefaultValidator] для восстановления изначальных настроек. */
    fun reInit() {
        oldValueSum = null
    }

    /**
     * Метод для валидации строки в [EditText].
     * Валидация включает в себя проверку: изменения положения точки, длины дробной части и длины строки.
     *
     * @param editable строка для валидации.
     * @param type тип награды.
     *
     * @return всегда true.
     */
    fun validate(editable: Editable, type: RewardType): Boolean {
        editable.validateLength(type)
        when (type) {
            RewardType.PERCENT, RewardType.PERCENT_WITH_VIRTUAL_SUM, RewardType.ONLY_SUM,
            RewardType.SUM_WITH_VIRTUAL_SUM -> {
                editable.validateFractionalPointPosition()
                editable.validateLengthFractionPart()
            }
            else -> {}
        }

        // Saved after validation so the next call can tell erasing the zero of "0." apart from
        // typing a point.
        oldValueSum = editable.toString()
        return true
    }
}
