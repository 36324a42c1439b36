package ru.gardetra.sbis.design.view.input.number

import android.text.Editable
import android.text.Selection
import android.text.Spanned
import java.math.BigDecimal
import ru.gardetra.sbis.design.text_span.span.CharSequenceSpan
import ru.gardetra.sbis.design.view.input.base.InputViewCharCursor
import ru.gardetra.sbis.design.view.input.utils.safeSetSelection

/**
 * Форматирование ввода числа для [SingleLineInputView] и его обёрток.
 * Умеет:
 *
 *  - разбивать целую часть числа на сегменты по 3 числа, для удобства их чтения
 *  - оставлять только x количество символов в дробной части (где x - заданное число)
 *  - ограничивать значение числа заданным диапазоном
 *  - отображать ноль в пустом поле
 *  - добавлять к числу новые цифры
 *  - отрезать дробную часть при вводе только точки (ввели 0.45, изменили число до 0., получили 0)
 *  - сокращать ненужные нули (03 -> 3)
 *  - ставить автоматически ноль после ввода точки (1 -> 1.0)
 *  - ставить ноль вначале при вводе точки первым символом (.1 -> 0.1)
 *  - восстанавливать разделитель при его удалении, удаляя вместо него цифру перед ним (12.45 -> 1245 -> 1.45)
 *  - при удалении разделителя и дробной части - удалять разделитель
 *
 */
class NumberInputViewTextFormatterDefault :
    NumberInputViewTextFormatter<NumberInputViewTextFormatter.FormatData, NumberInputViewTextFormatter.UserInputData> {

    /**
     * Признак отображения нуля в пустом поле.
     */
    override var isShownZeroValue: Boolean = false

    /**
     * Используется ли разделение целой части с интервалом по 3 цифры
     * Примеры:
     *  true:    1 000 000
     *  false:   1000000
     */
    override var usesGroupingSeparator = false

    /**
     * Разделитель групп разрядов целой части числа
     */
    private val groupingSeparator: String = " "

    /**
     * Разделитель между целой и дробной частью числа
     */
    private val delimiterSymbol: String = "."

    /**
     * Дробная часть [SingleLineInputView]
     * Конкретизирует количество символов в дробной части
     * Например 2:
     *   0.00
     *   0.20
     *   0.12
     * Например 0:
     *   0.5  --> 0
     *   0.45 --> 0
     */
    override var numberFraction: UByte = UByte.MAX_VALUE

    /**
     * Нижний предел - минимальное число, которое можно ввести в [SingleLineInputView]
     *
     * @see max
     */
    override var min: Double = -Double.MAX_VALUE

    /**
     * Верхний предел - максимальное число, которое можно ввести в [SingleLineInputView]
     *
     * @see min
     */
    override var max: Double = Double.MAX_VALUE

    /**
     * Проверка, что конечное число находится в допустимом диапазоне
     */
    private fun checkAllowedRange(value: Double) = value in min..max

    /**
     * Дополнительная проверка и форматирование дробной части
     * @param integerPartEndCursor указатель в конце целой части, и на разделителе при наличии
     */
    private fun Editable.checkFractionPart(integerPartEndCursor: InputViewCharCursor) {
        //Отбрасываем лишнюю дробную часть
        val lengthFraction = length - integerPartEndCursor.index - 1
        if (lengthFraction > numberFraction.toInt()) {
            // Example: "12.3456" with numberFraction 2 gives lengthFraction 4, and delete(5, 7)
            // leaves "12.34". Without a delimiter lengthFraction is -1, so nothing is cut.
            delete(length - lengthFraction + numberFraction.toInt(), length)
        }

        // Не оставляем в конце только разделитель
        if (numberFraction.toInt() == 0 && endsWith('.')) {
            // With numberFraction 0, "0.45" is cut to "0." above and to "0" here.
            delete(length - 1, length)
            integerPartEndCursor.moveTo(length)
        }
    }

    /**
     * Коррекция числа до нижней или верхней границы в диапазоне.
     * @param isFractionExist флаг наличия дробной части в числе
     * @param stringText временный текст для произведения сравнения
     * @param integerPartEndCursor указатель на конце целой части
     */
    private fun Editable.coerceInAllowedRange(
        isFractionExist: Boolean,
        stringText: String,
        integerPartEndCursor: InputViewCharCursor
    ) {
        val valueInRange = getValueInRange(stringText, isFractionExist)
        if (valueInRange != stringText) {
            this.replace(0, length, valueInRange)
            // The clamped string can differ in length and delimiter position, so the cursor is
            // found again in the new text.
            integerPartEndCursor.moveTo(findIntegerPartEnd())
        }
    }

    /**
     * Удаляет от курсора [count] символов вперёд
     */
    private fun Editable.deleteAfterCursor(count: Int) {
        val selection = Selection.getSelectionStart(this)
        // coerceAtMost keeps the end inside the text when fewer than count characters follow the
        // selection.
        delete(selection, (selection + count).coerceAtMost(length))
    }

    /**
     * Удаляет разделитель из целой и дробной части вместе, в случае удаления разделителя пользователем
     * @param integerPartEndCursor указатель на разделителе
     */
    private fun Editable.deleteDelimiterAfterDeletingFraction(integerPartEndCursor: InputViewCharCursor) {
        if (endsWithDelimiter()) {
            // Example: removing the 5 from "12.5" leaves "12.", which becomes "12".
            delete(lastIndex, length)
            integerPartEndCursor.moveTo(length)
        }
    }

    /**
     * Удаляет только ввёденный символ
     * @param startEditIndex позиция введённого символа
     */
    private fun Editable.deleteEnteredSymbol(integerPartEndCursor: InputViewCharCursor, startEditIndex: Int) {
        delete(startEditIndex, startEditIndex + 1)
        // The cursor shifts only when the removed character was in the integer part.
        if (startEditIndex < integerPartEndCursor.index) {
            integerPartEndCursor.offset(-1)
        }
    }

    /**
     * Удаляет минус в начале числа для положительных чисел
     */
    private fun Editable.deleteLeadingMinus() {
        if (startsWith('-')) {
            delete(0, 1)
        }
    }

    /**
     * Убирает лишние символы, при передвижении курсора в дробную часть числа и при желании вставить символ в дробную часть
     */
    private fun Editable.deleteOverFraction(
        enteredText: CharSequence,
        startEditIndex: Int,
        integerPartEndCursor: InputViewCharCursor
    ) {
        if (startEditIndex > integerPartEndCursor.index) {
            // Removes as many characters after the selection start as were typed, so typing inside
            // the fraction replaces digits instead of lengthening it.
            deleteAfterCursor(enteredText.length)
        }
    }

    /**
     * Удаляет символ перед разделителем, если разделитель стоит не в начале
     * @param delimiterIndex позиция разделителя
     * @param integerPartEndCursor указатель на разделителе
     */
    private fun Editable.deleteSymbolBeforeDelimiter(delimiterIndex: Int, integerPartEndCursor: InputViewCharCursor) {
        // With the delimiter at 0 there is no digit before it, so only the cursor moves.
        if (delimiterIndex == 0) {
            integerPartEndCursor.moveTo(0)
        } else {
            // Example: "1245" restored to "12.45" loses the 2 at index 1, giving "1.45" with the
            // cursor at 1.
            val removeAt = delimiterIndex - 1
            this.delete(removeAt, removeAt + 1)
            integerPartEndCursor.moveTo(removeAt)
        }
    }

    /**
     * Убирает ненужные нули в начале числа
     * @param integerPartEndCursor указатель на разделителе
     */
    private fun Editable.deleteUnusedZero(integerPartEndCursor: InputViewCharCursor) {
        // Only one zero goes per call: "03" becomes "3", "-05" becomes "-5", "003" becomes "03".
        // "0.5" is left as is because its integer part ends at 1.
        if (startsWith("0") && integerPartEndCursor.index > 1) {
            this.delete(0, 1)
            integerPartEndCursor.moveToPrev()
        } else if (startsWith("-0") && integerPartEndCursor.index > 2) {
            this.delete(1, 2)
            integerPartEndCursor.moveToPrev()
        }
    }

    /**
     * Проверяет что строка заканчивается разделителем
     */
    private fun Editable.endsWithDelimiter(): Boolean {
        return this.endsWith(delimiterSymbol)
    }

    /**
     * Находит конец целой части
     * @return конец целой части, или длину строки при отсутствии разделителя
     */
    private fun Editable.findIntegerPartEnd(): Int {
        // indexOf gives -1 when there is no delimiter, and the text length is then the end.
        return indexOf(delimiterSymbol).takeIf { it > -1 } ?: length
    }

    /**
     * Производит форматирование цифр, удаление или ввода их при выходе за пределы допустимого значения в числе для [SingleLineInputView]
     * @param integerPartEndCursor указатель в конце целой части
     * @param userInputData данные, получаемые из пользовательского ввода
     */
    private fun Editable.formatAllowedRange(
        integerPartEndCursor: InputViewCharCursor,
        formatData: NumberInputViewTextFormatter.FormatData,
        userInputData: NumberInputViewTextFormatter.UserInputData
    ) {
        // For a non-negative range a lone "-" is removed. The empty field then gets "0" only when
        // isShownZeroValue is set.
        if (min >= 0) {
            if (length == 1) {
                // для неотрицательного диапазона не оставляем одиночный минус
                deleteLeadingMinus()
                if (this@NumberInputViewTextFormatterDefault.isShownZeroValue) {
                    insertZeroValue()
                }
            }
        }

        val stringText = this.toString()
        val doubleValueOrNull = stringText.toDoubleOrNull()
        // Unparsable text such as "-" or "" skips the range check. So does an edit that starts at
        // the new end of the text, e.g. removing the last character.
        if (doubleValueOrNull != null && userInputData.startEditIndex != stringText.length) {
            if (!checkAllowedRange(doubleValueOrNull)) {
                if (userInputData.isPasteFromClipboard) {
                    // After checkFractionPart, a delimiter exists exactly when the cursor is
                    // before the end.
                    val isFractionExist = integerPartEndCursor.index != length
                    coerceInAllowedRange(isFractionExist, stringText, integerPartEndCursor)
                } else {
                    when {
                        // A single typed character that breaks the range is removed again, and a
                        // deletion that breaks it brings back the previous text.
                        formatData.enteredText.length == 1 -> {
                            // ввод символов из клавиатуры
                            // не позволяем вводить значение, ломающее диапазон
                            deleteEnteredSymbol(integerPartEndCursor, userInputData.startEditIndex)
                        }
                        userInputData.isDeleting -> {
                            restoreOriginalText(
                                integerPartEndCursor,
                                formatData.beforeEnteringText
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Расчитываем число в диапазоне, для строки
     */
    private fun getValueInRange(originalText: String, isFractionExist: Boolean): String {
        val finalText = originalText
        // Text that does not parse is returned unchanged.
        val finalValue = finalText.toBigDecimalOrNull()
        return if (finalValue != null) {
            // Without a fraction the bounds are rounded into the range: min -5.7 becomes -5 and max
            // 10.9 becomes 10, so a pasted "20" becomes "10". toLong saturates, so the default
            // bounds become Long.MIN_VALUE and Long.MAX_VALUE.
            val minDouble = if (isFractionExist) BigDecimal.valueOf(min) else BigDecimal.valueOf(Math.ceil(min).toLong())
            val maxDouble = if (isFractionExist) BigDecimal.valueOf(max) else BigDecimal.valueOf(Math.floor(max).toLong())
            when {
                // toPlainString keeps exponent notation out of the text, e.g. 1.0E10 is written as
                // 10000000000.
                finalValue < minDouble -> minDouble.toPlainString()
                finalValue > maxDouble -> maxDouble.toPlainString()
                else -> finalText
            }
        } else {
            finalText
        }
    }

    /**
     * Вставляет ноль после ввода точки
     */
    private fun Editable.insertZeroAfterEnteringDelimiter() {
        if (endsWithDelimiter()) {
            insert(length, "0")
            // The selection lands before the added zero, so the next digit typed replaces it
            // through deleteOverFraction.
            safeSetSelection(lastIndex)
        }
    }

    /**
     * Вставляет ноль при нажатии точки первым символом
     * @param integerPartEndCursor указатель на разделителе
     */
    private fun Editable.insertZeroIfOnlyDot(integerPartEndCursor: InputViewCharCursor) {
        if (getOrNull(0)?.let { it == delimiterSymbol.first() } == true) {
            insert(0, "0")
            // Example: ".1" becomes "0.1", with the delimiter now at 1.
            integerPartEndCursor.moveTo(1)
        }
    }

    /**
     * Вставляет ноль в пустое поле
     */
    private fun Editable.insertZeroValue() {
        if (this.length == 0) {
            this.insert(0, "0")
        }
    }

    /**
     * Проверяет, можем ли мы вставить разделитель в число при восстановлении позиции после удаления
     */
    private fun Editable.isCanInsertDelimiter(integerPartEndCursor: InputViewCharCursor): Boolean {
        // An index equal to length means the text has no delimiter now. With numberFraction 0 one
        // is never restored.
        return integerPartEndCursor.index == length && numberFraction.toInt() > 0
    }

    /**
     * Проверяет, нужно ли восстанавливать разделитель после удаления его
     */
    private fun Editable.isNeedRestoreDelimiter(
        oldDelimiterIndex: Int,
        isPasteFromClipboard: Boolean,
        integerPartEndCursor: InputViewCharCursor
    ): Boolean {
        // The old position must still lie inside the shorter text, and pasted text is left as
        // pasted.
        return oldDelimiterIndex > -1 && isCanInsertDelimiter(integerPartEndCursor) && oldDelimiterIndex < length && !isPasteFromClipboard
    }

    /**
     * Восстанавливает позицию разделителя после удаления его
     */
    private fun Editable.restoreDelimiterAfterDelete(
        oldDelimiterIndex: Int,
        isPasteFromClipboard: Boolean,
        integerPartEndCursor: InputViewCharCursor
    ) {
        if (isNeedRestoreDelimiter(oldDelimiterIndex, isPasteFromClipboard, integerPartEndCursor)) {
            this.insert(oldDelimiterIndex, delimiterSymbol)
            safeSetSelection(oldDelimiterIndex)
            deleteSymbolBeforeDelimiter(oldDelimiterIndex, integerPartEndCursor)
        }
    }

    /**
     * Восстанавливает оригинальный текст до ввода, если число вышло за диапазон и нужно восстановить исходное значение
     * @param integerPartEndCursor указатель на разделителе
     */
    private fun Editable.restoreOriginalText(
        integerPartEndCursor: InputViewCharCursor,
        originalText: CharSequence
    ) {
        this.replace(0, this.length, originalText)
        integerPartEndCursor.moveTo(findIntegerPartEnd())
    }

    /**
     * Устанавливает разделитель тысяч, если включено [usesGroupingSeparator]
     */
    private fun Editable.useGroupingSeparation(integerPartEndCursor: InputViewCharCursor) {
        if (usesGroupingSeparator) {
            // Целая часть разбивается с конца на полные сегменты по 3 цифры
            for (segment in (integerPartEndCursor.index - 1 downTo if (startsWith('-')) 2 else 1).windowed(3, 3)) {
                // Full 3-digit windows are taken from the end of the integer part, and index 0 and
                // a shorter leading window are skipped. Example: "1234567" gets spans at 4 and 1
                // (1 234 567), and "-1234" gets one at 2.
                setSpan(
                    CharSequenceSpan(groupingSeparator),
                    segment.last(), segment.last() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * Форматирует число
     * @param[finalText] конечная строка, которая попадёт в [SingleLineInputView]
     * @param[formatData] данные о тексте до и после ввода
     * @param[userInputData] данные, получаемые из пользовательского ввода
     */
    override fun format(
        finalText: Editable,
        formatData: NumberInputViewTextFormatter.FormatData,
        userInputData: NumberInputViewTextFormatter.UserInputData
    ) {
        // Runs first so that an emptied field becomes "0" before the integer part end is found.
        if (this.isShownZeroValue) {
            finalText.insertZeroValue()
        }
        // Computed once. Every later step that inserts or deletes before the delimiter moves it,
        // because fraction trimming, the range check and grouping read it.
        val integerPartEndCursor = InputViewCharCursor(finalText.findIntegerPartEnd())

        // Runs first, on the text exactly as the user left it.
        finalText.restoreDelimiterAfterDelete(
            formatData.beforeEnteringDelimiterIndex,
            userInputData.isPasteFromClipboard,
            integerPartEndCursor
        )
        // Runs before deleteUnusedZero: ".5" becomes "0.5", whose integer part ends at 1, so that
        // zero stays.
        finalText.insertZeroIfOnlyDot(integerPartEndCursor)
        finalText.deleteUnusedZero(integerPartEndCursor)

        // Delimiter zero and overwrite handling apply only to input. On deletion only a trailing
        // delimiter is dropped.
        if (!userInputData.isDeleting) {
            finalText.insertZeroAfterEnteringDelimiter()
            finalText.deleteOverFraction(
                formatData.enteredText,
                userInputData.startEditIndex,
                integerPartEndCursor
            )
        } else {
            finalText.deleteDelimiterAfterDeletingFraction(integerPartEndCursor)
        }
        // Runs after the zero insertion. With numberFraction 0, "1." becomes "1.0", then "1.",
        // then "1".
        finalText.checkFractionPart(integerPartEndCursor)
        // The range is checked on the trimmed text, so the compared value is the one shown.
        finalText.formatAllowedRange(integerPartEndCursor, formatData, userInputData)
        // Spans from the previous pass go first, or separators from an earlier, longer integer
        // part would stay on the wrong characters.
        finalText.getSpans(0, finalText.length, CharSequenceSpan::class.java).forEach {
            finalText.removeSpan(it)
        }
        finalText.useGroupingSeparation(integerPartEndCursor)
    }

}
